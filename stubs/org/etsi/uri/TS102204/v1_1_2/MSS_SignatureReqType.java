// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.types.PositiveInteger;

public class MSS_SignatureReqType extends MessageAbstractType {
    private MobileUserType mobileUser;
    private DataType dataToBeSigned, dataToBeDisplayed;
    private MssURIType mSS_Format, signatureProfile;
    private MessagingModeType messagingMode;
    private PositiveInteger timeOut;

    public MobileUserType getMobileUser() { return mobileUser; }
    public void setMobileUser(MobileUserType a) { mobileUser = a; }
    public DataType getDataToBeSigned() { return dataToBeSigned; }
    public void setDataToBeSigned(DataType a) { dataToBeSigned = a; }
    public DataType getDataToBeDisplayed() { return dataToBeDisplayed; }
    public void setDataToBeDisplayed(DataType a) { dataToBeDisplayed = a; }
    /**
     * Format, profile, messaging mode and timeout have only setters here, so the in-process MSSP
     * ignores them.
     */
    public void setMSS_Format(MssURIType a) { mSS_Format = a; }
    public void setSignatureProfile(MssURIType a) { signatureProfile = a; }
    public void setMessagingMode(MessagingModeType a) { messagingMode = a; }
    public void setTimeOut(PositiveInteger a) { timeOut = a; }
}
