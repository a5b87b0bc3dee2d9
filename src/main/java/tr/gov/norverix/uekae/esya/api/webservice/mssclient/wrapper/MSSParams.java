/*
 * Holds the AP's identity, password and MSSP DNS name, fixed at construction, plus per-service
 * URLs that setters can change. The protocol version, connection timeout and request timeout are
 * constants.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper;

public class MSSParams {

    private final String apId;
    private final String pwd;
    private final String dnsName;
    private String msspSignatureQueryUrl;
    private String msspStatusQueryUrl;
    /**
     * These URLs stay null until set; TurkcellProfileRequest then keeps the locator's own
     * endpoint.
     */
    private String msspProfileQueryUrl;

    /**
     * No argument is checked, so null values go into requests as given.
     */
    public MSSParams(String aApId, String aPwd, String aDnsName) {
        apId = aApId;
        pwd = aPwd;
        dnsName = aDnsName;
    }

    public String get_apId() {
        return apId;
    }

    public String get_pwd() {
        return pwd;
    }

    public String get_dnsName() {
        return dnsName;
    }

    /**
     * Together with get_minorVersion this gives version 1.1, returned as text that the requester
     * parses with BigInteger.
     */
    public String get_majorVersion() {
        return "1";
    }

    public String get_minorVersion() {
        return "1";
    }

    public String getMsspSignatureQueryUrl() {
        return msspSignatureQueryUrl;
    }

    public void setMsspSignatureQueryUrl(String aUrl) {
        msspSignatureQueryUrl = aUrl;
    }

    public String getMsspStatusQueryUrl() {
        return msspStatusQueryUrl;
    }

    public void setMsspStatusQueryUrl(String aUrl) {
        msspStatusQueryUrl = aUrl;
    }

    public String getMsspProfileQueryUrl() {
        return msspProfileQueryUrl;
    }

    public void setMsspProfileQueryUrl(String aUrl) {
        msspProfileQueryUrl = aUrl;
    }

    /**
     * The value is in milliseconds; TurkcellProfileRequest applies it only when positive, which
     * 30000 always is.
     */
    public Integer getConnectionTimeoutMs() {
        return 30000;
    }

    public int getMsspRequestTimeout() {
        return 120; // seconds the user has to sign
    }
}
