/*
 * Checks that the three response adapters pass the fields of an ETSI answer through: the status
 * code as decimal text, the status message, the signature bytes, the MSISDN, and the transaction
 * ID or profile URI. Answers are built by hand, with no service call. answer fills the fields that
 * signature and status answers share, and it works for both because MSS_SignatureRespType extends
 * MSS_StatusRespType in these beans.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.apache.axis.types.NCName;
import org.apache.axis.types.URI;
import org.etsi.uri.TS102204.v1_1_2.*;
import org.junit.Test;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.profile.TurkcellProfileResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.signature.TurkcellSignatureResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.status.TurkcellStatusResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.Status;

public class TurkcellResponseTest {

    /**
     * Any three bytes will do; assertArrayEquals compares contents, so a copied array would also
     * pass.
     */
    private static final byte[] SIGNATURE = {1, 2, 3};

    private static StatusType status(int aCode, String aMessage) {
        StatusCodeType code = new StatusCodeType();
        code.setValue(BigInteger.valueOf(aCode));
        StatusType status = new StatusType();
        status.setStatusCode(code);
        status.setStatusMessage(aMessage);
        return status;
    }

    /**
     * The method is generic, so the signature test keeps its MSS_SignatureRespType and can still
     * set the MSSP transaction ID afterwards.
     */
    private static <T extends MSS_StatusRespType> T answer(T aAnswer) {
        MobileUserType user = new MobileUserType();
        user.setMSISDN("905551234567");
        aAnswer.setMobileUser(user);
        SignatureType signature = new SignatureType();
        signature.setBase64Signature(SIGNATURE);
        aAnswer.setMSS_Signature(signature);
        // Code 500 with message SIGNATURE must come back as "500" and "SIGNATURE".
        aAnswer.setStatus(status(500, "SIGNATURE"));
        return aAnswer;
    }

    private static void assertStatus(int aCode, String aMessage, Status aStatus) {
        assertEquals(String.valueOf(aCode), aStatus.getStatusCode());
        assertEquals(aMessage, aStatus.getStatusMessage());
    }

    @Test
    public void signatureResponseReportsTheAnswer() {
        MSS_SignatureRespType rsp = answer(new MSS_SignatureRespType());
        // Only the signature answer has an MSSP transaction ID, which getTransId must return as
        // plain text.
        rsp.setMSSP_TransID(new NCName("MSSP7"));
        TurkcellSignatureResponse response = new TurkcellSignatureResponse(rsp);
        assertStatus(500, "SIGNATURE", response.getStatus());
        assertArrayEquals(SIGNATURE, response.getSignature());
        assertEquals("MSSP7", response.getTransId());
        assertEquals("905551234567", response.getMSISDN());
    }

    @Test
    public void statusResponseReportsTheAnswer() {
        // The status adapter is checked without a transaction ID, since IStatusResponse has no
        // getter for one.
        TurkcellStatusResponse response = new TurkcellStatusResponse(answer(new MSS_StatusRespType()));
        assertStatus(500, "SIGNATURE", response.getStatus());
        assertArrayEquals(SIGNATURE, response.getSignature());
        assertEquals("905551234567", response.getMSISDN());
    }

    @Test
    public void profileResponseReportsTheAnswer() throws Exception {
        MSS_ProfileRespType rsp = new MSS_ProfileRespType();
        rsp.setStatus(status(100, "REQUEST_OK"));
        MssURIType profile = new MssURIType();
        profile.setMssURI(new URI("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"));
        rsp.setSignatureProfile(profile);
        TurkcellProfileResponse response = new TurkcellProfileResponse(rsp);
        assertStatus(100, "REQUEST_OK", response.getStatus());
        // The profile comes back as the string form of the URI, equal to the text it was built
        // from.
        assertEquals("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", response.getSignatureProfile());
    }
}
