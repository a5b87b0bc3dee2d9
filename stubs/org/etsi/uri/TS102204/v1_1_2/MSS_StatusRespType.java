// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class MSS_StatusRespType extends MessageAbstractType {
    private MobileUserType mobileUser;
    private SignatureType mSS_Signature;
    private StatusType status;

    public MobileUserType getMobileUser() { return mobileUser; }
    public void setMobileUser(MobileUserType a) { mobileUser = a; }
    public SignatureType getMSS_Signature() { return mSS_Signature; }
    public void setMSS_Signature(SignatureType a) { mSS_Signature = a; }
    public StatusType getStatus() { return status; }
    public void setStatus(StatusType a) { status = a; }
}
