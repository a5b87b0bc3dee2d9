/*
 * Wraps one MSS_Signature reply and exposes its status, signature bytes, provider transaction id
 * and MSISDN through ISignatureResponse. The getters read nested fields of the reply without null
 * checks, so any missing element throws NullPointerException. It also holds the static guard
 * counter that TurkcellSignatureRequest reads and writes.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.signature;

import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.Status;

public class TurkcellSignatureResponse implements ISignatureResponse {

    MSS_SignatureRespType response = null;
    /**
     * Shared across all instances; TurkcellSignatureRequest reads it in its constructor and in
     * sendRequest, and sendRequest increments it.
     */
    public static int guardFlag = 0;

    public TurkcellSignatureResponse(MSS_SignatureRespType aResponse) {
        super();
        response = aResponse;
    }

    @Override
    public Status getStatus() {
        // The status code's value is turned into a string with toString and paired with the
        // reply's status message.
        return new Status(response.getStatus().getStatusCode().getValue().toString(),
                response.getStatus().getStatusMessage());
    }

    @Override
    public byte[] getSignature() {

        return response.getMSS_Signature().getBase64Signature();
    }

    @Override
    public String getTransId() {
        return response.getMSSP_TransID().toString();
    }

    @Override
    public String getMSISDN() {
        return response.getMobileUser().getMSISDN();
    }
}
