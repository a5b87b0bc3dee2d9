/*
 * Gives requesters for the three operator transactions: profile query, status query and signature.
 * Each requester is built from the same MSSParams, and the caller then calls its sendRequest. Only
 * the profile factory declares plain Exception; the other two declare ESYAException.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.provider;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public interface IMSSProvider {

    IProfileRequest getProfileRequester(MSSParams aParams) throws Exception;

    IStatusRequest getStatusRequester(MSSParams aParams) throws ESYAException;

    ISignatureRequest getSignatureRequester(MSSParams aParams) throws ESYAException;
}
