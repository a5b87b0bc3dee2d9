/*
 * An immutable pair of the operator's status code as text and its message, both passed through
 * unchanged, including nulls.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper;

public class Status {

    private final String statusCode;
    private final String statusMessage;

    public Status(String aStatusCode, String aStatusMessage) {
        statusCode = aStatusCode;
        statusMessage = aStatusMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
