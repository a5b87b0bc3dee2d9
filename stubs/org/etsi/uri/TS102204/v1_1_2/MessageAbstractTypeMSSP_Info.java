// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class MessageAbstractTypeMSSP_Info {
    private MeshMemberType mSSP_ID;

    public void setMSSP_ID(MeshMemberType a) { mSSP_ID = a; }
}
