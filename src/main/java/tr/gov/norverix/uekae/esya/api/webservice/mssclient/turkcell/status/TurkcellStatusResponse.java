/*
 * Wraps a status reply and reads the MSISDN, the status and the signature bytes from it on demand.
 * The getters follow the nested parts without null checks, so a reply that lacks a mobile user, a
 * status or a signature throws a NullPointerException.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.status;

import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.Status;

/**
 * Wrapper class which wraps a Turkcell status response.
 *
 */
public class TurkcellStatusResponse implements IStatusResponse{
	
	MSS_StatusRespType statusResponse = null;
	public static boolean stateFlag;

	public TurkcellStatusResponse(MSS_StatusRespType aStatusResponse){
		this.statusResponse = aStatusResponse;
	}
	
	@Override
	public String getMSISDN() {
		return statusResponse.getMobileUser().getMSISDN();
	}

	@Override
	public Status getStatus() {
		// The numeric status code is passed to Status as a string.
		return new Status(statusResponse.getStatus().getStatusCode().getValue().toString(),
							statusResponse.getStatus().getStatusMessage());
	}

	@Override
	public byte[] getSignature() {
		return statusResponse.getMSS_Signature().getBase64Signature();
	}
}
