/*
 * Queries the signature profile of one MSISDN and reports failure as ESYAException.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public interface IProfileRequest {

    IProfileResponse sendRequest(String aMSISDN) throws ESYAException;
}
