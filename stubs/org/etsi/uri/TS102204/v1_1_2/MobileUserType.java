// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class MobileUserType {
    private String mSISDN;

    public String getMSISDN() { return mSISDN; }
    public void setMSISDN(String a) { mSISDN = a; }
}
