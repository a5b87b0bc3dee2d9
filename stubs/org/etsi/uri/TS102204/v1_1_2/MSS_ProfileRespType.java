// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class MSS_ProfileRespType extends MessageAbstractType {
    private MssURIType signatureProfile;
    private StatusType status;

    public MssURIType getSignatureProfile() { return signatureProfile; }
    public void setSignatureProfile(MssURIType a) { signatureProfile = a; }
    public StatusType getStatus() { return status; }
    public void setStatus(StatusType a) { status = a; }
}
