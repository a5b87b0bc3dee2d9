// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class SignatureType {
    private byte[] base64Signature;

    public byte[] getBase64Signature() { return base64Signature; }
    public void setBase64Signature(byte[] a) { base64Signature = a; }
}
