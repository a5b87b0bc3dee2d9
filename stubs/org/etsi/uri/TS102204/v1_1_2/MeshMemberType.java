// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class MeshMemberType {
    private String dNSName;

    public void setDNSName(String a) { dNSName = a; }
}
