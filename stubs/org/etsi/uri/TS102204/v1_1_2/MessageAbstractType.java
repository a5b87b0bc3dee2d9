// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

import java.math.BigInteger;

public class MessageAbstractType {
    public static boolean guardToggle;
    public static boolean h;
    private BigInteger majorVersion, minorVersion;
    private MessageAbstractTypeAP_Info aP_Info;
    private MessageAbstractTypeMSSP_Info mSSP_Info;

    /**
     * There are no getters for the versions or MSSP_Info here, so nothing reads them.
     */
    public void setMajorVersion(BigInteger a) { majorVersion = a; }
    public void setMinorVersion(BigInteger a) { minorVersion = a; }
    public MessageAbstractTypeAP_Info getAP_Info() { return aP_Info; }
    public void setAP_Info(MessageAbstractTypeAP_Info a) { aP_Info = a; }
    public void setMSSP_Info(MessageAbstractTypeMSSP_Info a) { mSSP_Info = a; }
}
