/*
 * Builds a TS 102 204 profile query once per requester and sends it for one MSISDN at a time. The
 * constructor first checks the licence. It then resolves the SOAP binding for the configured URL
 * or the locator's own endpoint, applies the connection timeout and fills the fixed header:
 * versions, AP identity and password, the instant and the MSSP DNS name. sendRequest only sets the
 * mobile user on that shared request object and wraps the SOAP answer in a
 * TurkcellProfileResponse. Every failure except a licence refusal ends as an ESYAException.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.profile;

import com.turkcelltech.mobilesignature.validation.soap.MSS_ProfileQueryBindingStub;
import com.turkcelltech.mobilesignature.validation.soap.MSS_ProfileQueryServiceLocator;

import java.math.BigInteger;
import java.util.Calendar;

import org.apache.axis.types.URI;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileReqType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.etsi.uri.TS102204.v1_1_2.MobileUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.lcns.LE;
import tr.gov.norverix.uekae.esya.api.common.lcns.LV;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public class TurkcellProfileRequest implements IProfileRequest {

    Logger logger = LoggerFactory.getLogger(TurkcellProfileRequest.class);
    /**
     * One request object is reused by every sendRequest on this requester, and each call
     * overwrites its mobile user.
     */
    private MSS_ProfileReqType request = new MSS_ProfileReqType();
    MSS_ProfileQueryBindingStub binding;

    public TurkcellProfileRequest(MSSParams aParams) throws ESYAException {
        try {
            LV.getInstance().checkLD(LV.Urunler.MOBILIMZA);
        } catch (LE le) {
            // A refused licence becomes an unchecked RuntimeException with the same message. It is
            // not an ESYAException, so it escapes the catch below, and the tests compare its
            // message.
            throw new RuntimeException(le.getMessage());
        }
        try {
            MSS_ProfileQueryServiceLocator locator = new MSS_ProfileQueryServiceLocator();
            String url = aParams.getMsspProfileQueryUrl();
            // A null URL keeps the locator's own endpoint address.
            if (url != null) {
                locator.setMSS_ProfileQueryEndpointAddress(url);
            }
            binding = locator.getMSS_ProfileQuery();
            Integer timeout = aParams.getConnectionTimeoutMs();
            // Only a positive value is applied, and MSSParams always returns 30000 ms, so the
            // timeout is always set.
            if (timeout > 0) {
                binding.setTimeout(timeout);
            }
            // The header is built after the binding, so a failure here, such as an AP ID that is
            // not a valid URI, also ends as an ESYAException.
            buildRequest(aParams);
        } catch (Exception e) {
            String msg = "Profile requester could not be created";
            logger.error(msg, e);
            throw new ESYAException(msg, e);
        }
    }

    private void buildRequest(MSSParams aParams) throws URI.MalformedURIException {
        // MSSParams returns "1" for both the major and the minor version, so every query states
        // version 1.1.
        request.setMajorVersion(new BigInteger(aParams.get_majorVersion()));
        request.setMinorVersion(new BigInteger(aParams.get_minorVersion()));
        MessageAbstractTypeAP_Info apInfo = new MessageAbstractTypeAP_Info();
        // The AP ID must parse as a URI; otherwise a MalformedURIException reaches the
        // constructor's catch.
        apInfo.setAP_ID(new URI(aParams.get_apId()));
        apInfo.setAP_PWD(aParams.get_pwd());
        // The instant is taken once, so every query from this requester carries the time the
        // requester was created, not the time it is sent.
        apInfo.setInstant(Calendar.getInstance());
        request.setAP_Info(apInfo);

        MessageAbstractTypeMSSP_Info msspInfo = new MessageAbstractTypeMSSP_Info();
        MeshMemberType mesh = new MeshMemberType();
        mesh.setDNSName(aParams.get_dnsName());
        msspInfo.setMSSP_ID(mesh);
        request.setMSSP_Info(msspInfo);
    }

    @Override
    public IProfileResponse sendRequest(String aMSISDN) throws ESYAException {
        MobileUserType user = new MobileUserType();
        // The MSISDN is passed on as given, with no check.
        user.setMSISDN(aMSISDN);
        request.setMobileUser(user);
        try {
            // Remote and parsing errors alike are logged and rethrown as an ESYAException that
            // keeps the cause.
            return new TurkcellProfileResponse(binding.MSS_ProfileQuery(request));
        } catch (Exception e) {
            String msg = "Profile query failed";
            logger.error(msg, e);
            throw new ESYAException(msg, e);
        }
    }
}
