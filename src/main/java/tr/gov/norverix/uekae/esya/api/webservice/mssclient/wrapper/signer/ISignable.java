/*
 * Supplies what a signature request carries: the data with its encoding and MIME type, the text
 * shown to the user and the wanted format.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.signer;

/** The data that the user signs on the phone; implemented by the caller. */
public interface ISignable {

    String getValueToBeSigned();

    String getEncoding();

    String getMimeType();

    String getValueToBeDisplayed();

    SignatureType getSignatureType();

    /** The signature profile URI, or null for none. */
    String getHashURI();
}
