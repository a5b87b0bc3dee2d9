/*
 * Each constant keeps its format URI, which getSignatureUrl returns; PKCS1 is the only constant.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.signer;

/** The signature format (MSS_Format) asked of the MSSP. */
public enum SignatureType {
    PKCS1("http://uri.etsi.org/TS102204/v1.1.2#PKCS1");

    private final String signatureUrl;

    SignatureType(String aSignatureUrl) {
        signatureUrl = aSignatureUrl;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }
}
