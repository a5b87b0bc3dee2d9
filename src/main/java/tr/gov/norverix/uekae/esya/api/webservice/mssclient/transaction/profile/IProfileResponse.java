/*
 * Holds the result of a profile query: its status and the profile URI as text.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.Status;

public interface IProfileResponse {

    Status getStatus();

    String getSignatureProfile();
}
