/*
 * Holds a status answer: the MSISDN, the status and the signature bytes.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.Status;

public interface IStatusResponse {

    String getMSISDN();

    Status getStatus();

    byte[] getSignature();
}
