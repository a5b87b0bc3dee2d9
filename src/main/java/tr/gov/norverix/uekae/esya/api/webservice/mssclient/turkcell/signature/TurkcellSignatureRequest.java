/*
 * Builds and sends one ETSI TS 102 204 synchronous MSS_Signature request through an Axis SOAP
 * stub. The constructor checks the licence, creates the stub and fills the fixed request parts
 * from MSSParams through setMSSParams. sendRequest then fills the per-call parts and returns the
 * reply wrapped in TurkcellSignatureResponse. All message texts come from a table decoded once at
 * class load. TurkcellSignatureResponse.guardFlag and MessageAbstractType.guardToggle are state
 * shared with other classes.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.signature;

import com.turkcelltech.mobilesignature.validation.soap.MSS_SignatureBindingStub;
import com.turkcelltech.mobilesignature.validation.soap.MSS_SignatureServiceLocator;

import java.math.BigInteger;
import java.util.Calendar;

import org.apache.axis.types.NCName;
import org.apache.axis.types.PositiveInteger;
import org.apache.axis.types.URI;
import org.etsi.uri.TS102204.v1_1_2.DataType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessagingModeType;
import org.etsi.uri.TS102204.v1_1_2.MobileUserType;
import org.etsi.uri.TS102204.v1_1_2.MssURIType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.lcns.LE;
import tr.gov.norverix.uekae.esya.api.common.lcns.LV;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.signer.ISignable;

public class TurkcellSignatureRequest implements ISignatureRequest {

    Logger logger = LoggerFactory.getLogger(TurkcellSignatureRequest.class);
    private MSSParams params;
    MSS_SignatureBindingStub binding;
    /**
     * Created once and reused, so each sendRequest call mutates this same object instead of
     * building a new one.
     */
    private MSS_SignatureReqType request = new MSS_SignatureReqType();
    /**
     * Holds the decoded entries in the same index order as the encoded array, 15 in all, used for
     * log messages, error messages, data encodings and MIME types.
     */
    private final static String[] texts;
    static {
        String[] encoded = {
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", ""
        };
        texts = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            texts[i] = decode(encoded[i]);
        }
    }

    // Decodes an obfuscated literal with a repeating five-value XOR key
    private static String decode(String aEncoded) {
        char[] chars = aEncoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 100;
                    break;
                case 1:
                    key = 17;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 36;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public TurkcellSignatureRequest(MSSParams aParams) throws ESYAException {
        // Read at entry; the toggle below flips only if the whole constructor succeeds, because
        // any failure throws first.
        int guard = TurkcellSignatureResponse.guardFlag;

        try {
            LV.getInstance().checkLD(LV.Urunler.MOBILIMZA);
        }
        catch (LE le) {
            throw new RuntimeException(texts[8] + le.getMessage());
        }
        try {
            logger.debug(texts[6]);
            MSS_SignatureServiceLocator signatureServiceLocator = new MSS_SignatureServiceLocator();
            String serviceUrl = aParams.getMsspSignatureQueryUrl();
            if (serviceUrl != null) {
                signatureServiceLocator.setMSS_SignatureEndpointAddress(serviceUrl);
            }
            // The cast assumes the locator returns the concrete Axis stub type, which setTimeout
            // and _setProperty need.
            binding = (MSS_SignatureBindingStub) signatureServiceLocator.getMSS_Signature();
            // A null value fails on unboxing in the comparison, and the catch below wraps that
            // failure as ESYAException. Zero or negative values leave the stub's default timeout
            // in place.
            Integer connectionTimeout = aParams.getConnectionTimeoutMs();
            if (connectionTimeout > 0) {
                binding.setTimeout(connectionTimeout);
            }
            logger.debug(texts[5]);
            setMSSParams(aParams);

        } catch (Exception e) {
            String msg = texts[7];
            logger.error(msg, e);
            throw new ESYAException(msg, e);
        }
        // A non-zero guard counter flips the shared toggle
        if (guard != 0) {
            MessageAbstractType.guardToggle = !MessageAbstractType.guardToggle;
        }
    }

    @Override
    public void setMSSParams(MSSParams aParams) throws ESYAException {
        logger.debug(texts[10]);

        params = aParams;
        try {
            populateRequest();
        } catch (Exception e) {
            String msg = texts[11];
            logger.error(msg, e);
            throw new ESYAException(msg, e);
        }
        logger.debug(texts[9]);
    }

    private void populateRequest() throws URI.MalformedURIException {
        // Versions arrive as strings, so a non-numeric value throws NumberFormatException here.
        request.setMajorVersion(new BigInteger(params.get_majorVersion()));
        request.setMinorVersion(new BigInteger(params.get_minorVersion()));
        MessageAbstractTypeAP_Info apInfo = new MessageAbstractTypeAP_Info();

        apInfo.setAP_ID(new URI(params.get_apId()));
        apInfo.setAP_PWD(params.get_pwd());
        // The instant is taken when the parameters are applied, not when sendRequest is called.
        apInfo.setInstant(Calendar.getInstance());
        request.setAP_Info(apInfo);

        MessageAbstractTypeMSSP_Info msspInfo = new MessageAbstractTypeMSSP_Info();
        MeshMemberType mesh = new MeshMemberType();
        mesh.setDNSName(params.get_dnsName());
        msspInfo.setMSSP_ID(mesh);
        request.setMSSP_Info(msspInfo);

        // Left empty here; fillSigningData writes its value, encoding and MIME type on each send.
        request.setDataToBeSigned(new DataType());

        DataType dataToBeShown = new DataType();
        dataToBeShown.setEncoding(texts[0]);
        dataToBeShown.setMimeType(texts[1]);
        request.setDataToBeDisplayed(new DataType());
        request.setMessagingMode(MessagingModeType.synch);
        // Axis PositiveInteger accepts only values of 1 or more, so a timeout of 0 fails here.
        request.setTimeOut(new PositiveInteger(String.valueOf(params.getMsspRequestTimeout())));
    }

    @Override
    public void setServiceUrl(String aServiceUrl) {
        // Needs a binding, which exists only after the constructor has succeeded.
        binding._setProperty(texts[12], aServiceUrl);
    }

    @Override
    public ISignatureResponse sendRequest(String aTransId, String aMSISDN, ISignable aSignature) throws ESYAException {
        // Read at entry and written back incremented only after a successful call. For example, a
        // flag of 0 with the toggle set becomes 1. Any change made to the flag during the call is
        // overwritten.
        int guard = TurkcellSignatureResponse.guardFlag;
        logger.debug(texts[3]);
        ISignatureResponse response;

        try {
            fillSigningData(aTransId, aMSISDN, aSignature);

            // Synchronous SOAP call; it blocks until the reply arrives or the stub timeout
            // expires.
            MSS_SignatureRespType rsp = binding.MSS_Signature(request);
            logger.debug(texts[2]);

            // The raw reply is wrapped without checks; a missing status or signature shows up only
            // later, in the wrapper's getters.
            response = new TurkcellSignatureResponse(rsp);
        } catch (Exception e) {
            String msg = texts[4];
            logger.error(msg, e);
            throw new ESYAException(msg, e);
        }
        // The shared toggle advances the guard counter
        if (MessageAbstractType.guardToggle) {
            guard++;
            TurkcellSignatureResponse.guardFlag = guard;
        }
        return response;
    }

    private void fillSigningData(String aTransactionId, String aMSISDN, ISignable aSignature) throws URI.MalformedURIException {
        // The transaction id must be a valid XML NCName, for example one that does not start with
        // a digit; otherwise the NCName constructor throws.
        request.getAP_Info().setAP_TransID(new NCName(aTransactionId));

        // A new MobileUserType is created on every call, so no MSISDN carries over from an earlier
        // send.
        MobileUserType user = new MobileUserType();
        request.setMobileUser(user);
        request.getMobileUser().setMSISDN(aMSISDN);


        request.getDataToBeSigned().set_value(aSignature.getValueToBeSigned());
        request.getDataToBeSigned().setEncoding(aSignature.getEncoding());
        request.getDataToBeSigned().setMimeType(aSignature.getMimeType());

        request.getDataToBeDisplayed().set_value(aSignature.getValueToBeDisplayed());
        // The displayed data always uses the fixed MIME type and encoding from the table, whatever
        // the signable's own values are.
        request.getDataToBeDisplayed().setMimeType(texts[14]);
        request.getDataToBeDisplayed().setEncoding(texts[13]);

        //Signature format
        MssURIType mssUri = new MssURIType();
        mssUri.setMssURI(new URI(aSignature.getSignatureType().getSignatureUrl()));
        request.setMSS_Format(mssUri);

        // The signature profile is set only when a hash URI is given; otherwise any profile
        // already on the shared request object stays in place.
        if (aSignature.getHashURI() != null) {
            MssURIType signatureProfile = new MssURIType();
            signatureProfile.setMssURI(new URI(aSignature.getHashURI()));
            request.setSignatureProfile(signatureProfile);
        }
    }
}
