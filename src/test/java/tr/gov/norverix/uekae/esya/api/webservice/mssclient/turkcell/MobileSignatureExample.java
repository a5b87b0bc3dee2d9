/*
 * Runs the three transactions in order against one TurkcellMSSProvider, using the MSISDN and the
 * text from the command line. The class is its own ISignable: it offers the text as UTF-8 plain
 * text, both signed and displayed, in PKCS1 format with no profile. Each step runs through
 * attempt, so a failed step is printed and the next step still runs. The status query reuses the
 * transaction ID that the signature step stored in a static field.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.provider.TurkcellMSSProvider;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.Status;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.signer.ISignable;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.signer.SignatureType;

/** Runs the profile query, a signature of a text and its status query. Args: MSISDN, text. */
public class MobileSignatureExample implements ISignable {

    interface Job {
        void run() throws Exception;
    }

    private final String text;
    /**
     * The field is static so the lambdas in main can write and read it. It stays null if the
     * signature step fails, and the status query then sends null.
     */
    private static String transId;

    MobileSignatureExample(String aText) {
        text = aText;
    }

    public String getValueToBeSigned() { return text; }
    public String getEncoding() { return "UTF-8"; }
    public String getMimeType() { return "text/plain"; }
    public String getValueToBeDisplayed() { return text; }
    public SignatureType getSignatureType() { return SignatureType.PKCS1; }
    public String getHashURI() { return null; }

    public static void main(String[] args) {
        MSSParams params = new MSSParams("http://ap.example.org", "secret", "mssp.example.org");
        TurkcellMSSProvider provider = new TurkcellMSSProvider();
        attempt("Profile query", () -> {
            // args[0] is read inside the step, so a missing argument is printed as this step's
            // refusal instead of ending main.
            IProfileResponse rsp = provider.getProfileRequester(params).sendRequest(args[0]);
            print(rsp.getStatus(), rsp.getSignatureProfile());
        });
        attempt("Signature", () -> {
            ISignatureResponse rsp = provider.getSignatureRequester(params)
                    .sendRequest("AP" + System.nanoTime(), args[0], new MobileSignatureExample(args[1]));
            transId = rsp.getTransId();
            // If the answer has no signature, getSignature().length throws, and attempt reports it
            // as a refusal.
            print(rsp.getStatus(), rsp.getMSISDN() + " " + transId + ", " + rsp.getSignature().length + " bytes");
        });
        attempt("Status query", () -> {
            // The first argument is the MSSP transaction ID from the signature answer; the second
            // is a fresh AP transaction ID.
            IStatusResponse rsp = provider.getStatusRequester(params).sendRequest(transId, "AP" + System.nanoTime());
            print(rsp.getStatus(), rsp.getMSISDN() + ", " + rsp.getSignature().length + " bytes");
        });
    }

    private static void attempt(String aJob, Job aJobBody) {
        try {
            aJobBody.run();
        } catch (Exception e) {
            // The licence refusal is a RuntimeException, so it lands here like any other exception
            // and prints the LE message.
            System.out.println(aJob + " refused: " + e.getMessage());
        }
    }

    private static void print(Status aStatus, String aDetail) {
        System.out.println(aStatus.getStatusCode() + " " + aStatus.getStatusMessage() + ": " + aDetail);
    }
}
