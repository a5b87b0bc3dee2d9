/*
 * Adapts an ETSI profile answer to IProfileResponse and reads the wrapped answer on every call.
 * The numeric status code becomes its decimal text, so 100 gives "100", and the profile URI
 * becomes its string form.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.profile;

import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileRespType;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.Status;

public class TurkcellProfileResponse implements IProfileResponse {

    MSS_ProfileRespType response;

    public TurkcellProfileResponse(MSS_ProfileRespType aResponse) {
        response = aResponse;
    }

    @Override
    public Status getStatus() {
        // A missing status or status code throws NullPointerException, and each call builds a new
        // Status.
        return new Status(response.getStatus().getStatusCode().getValue().toString(),
                response.getStatus().getStatusMessage());
    }

    @Override
    public String getSignatureProfile() {
        // A missing signature profile throws NullPointerException here.
        return response.getSignatureProfile().getMssURI().toString();
    }
}
