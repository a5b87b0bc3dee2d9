/*
 * Builds and sends status queries for a mobile signature transaction through an Axis SOAP stub.
 * The constructor checks the mobile-signature licence, gets the stub from the locator, applies the
 * optional endpoint URL and timeout, and then fills one reusable request through setMSSParams with
 * the version, AP credentials, a timestamp and the MSSP identity. sendRequest writes the MSSP and
 * AP transaction IDs onto that same request object and wraps the reply in TurkcellStatusResponse.
 * Every call therefore shares and changes this single request.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.status;

import com.turkcelltech.mobilesignature.validation.soap.MSS_StatusQueryBindingStub;
import com.turkcelltech.mobilesignature.validation.soap.MSS_StatusQueryServiceLocator;

import java.math.BigInteger;
import java.util.Calendar;

import org.apache.axis.types.NCName;
import org.apache.axis.types.URI;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.lcns.LE;
import tr.gov.norverix.uekae.esya.api.common.lcns.LV;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusResponse;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public class TurkcellStatusRequest implements IStatusRequest {
	
	Logger logger = null;
	
	private MSSParams params;
	private MSS_StatusReqType statusRequest;
	MSS_StatusQueryBindingStub statusQueryStub;
	/**
	 * Message texts looked up by index for the logs, the exceptions and one stub property key;
	 * only the static block below fills them.
	 */
	private static final String[] STRINGS;

	// strings are stored XOR-encoded and decoded once at class load
	static {
		String[] encoded = { "", "", "", "", "", "", "", "" };
		STRINGS = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				// The key depends only on the character position modulo 5, so the sixth character
				// uses the same key as the first.
				switch (pos % 5) {
					case 0:
						key = 84;
						break;
					case 1:
						key = 109;
						break;
					case 2:
						key = 32;
						break;
					case 3:
						key = 53;
						break;
					default:
						key = 15;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			// Interning makes each decoded text a single shared String instance.
			STRINGS[index] = new String(chars).intern();
		}
	}
	
	public TurkcellStatusRequest(MSSParams aParams) throws ESYAException {

		boolean flag = TurkcellStatusResponse.stateFlag;

		logger = LoggerFactory.getLogger( TurkcellStatusRequest.class );
	
		statusRequest = new MSS_StatusReqType();

		try {
			LV.getInstance().checkLD( LV.Urunler.MOBILIMZA );
		} catch ( LE e ) {
			// A failed licence check is thrown as an unchecked RuntimeException, so callers that
			// catch only ESYAException will not catch it.
			throw new RuntimeException( STRINGS[4] + e.getMessage() );
		}
		
		try {
			logger.debug(STRINGS[3]);
			
			MSS_StatusQueryServiceLocator statusQueryServiceLocator = new MSS_StatusQueryServiceLocator();
			
			//get status query service URL
			String statusQueryServiceURL = aParams.getMsspStatusQueryUrl();
			// With no URL configured, the locator keeps its own default endpoint address.
			if (statusQueryServiceURL != null) {
				statusQueryServiceLocator.setMSS_StatusPortEndpointAddress( statusQueryServiceURL );
			}
			

			statusQueryStub = (MSS_StatusQueryBindingStub) statusQueryServiceLocator.getMSS_StatusPort();
			
			//set timeout value
			Integer connectionTimeout = aParams.getConnectionTimeoutMs();
			// The Integer is auto-unboxed here, so a null timeout throws a NullPointerException,
			// which the catch below turns into an ESYAException; zero or a negative value leaves
			// the stub's default timeout in place.
			if (connectionTimeout > 0) {
				statusQueryStub.setTimeout(connectionTimeout);
			}
			
			// setMSSParams already wraps its failures in an ESYAException, so here they are
			// wrapped a second time.
			setMSSParams( aParams );
			
			logger.debug(STRINGS[1]);
		}
		catch (Exception e) {
			String msg = STRINGS[2];
			logger.error(msg, e);
			throw new ESYAException(msg, e);
		}

		if (!flag) {
			return;
		}
		MessageAbstractType.h = !MessageAbstractType.h;
	}
	
	/**
	 * Set the parameters for the status request
	 * @param aParams parameters for the status request
	 */
	public void setMSSParams(MSSParams aParams) throws ESYAException {
		// Rebuilding replaces the AP info, so an AP transaction ID set by an earlier sendRequest
		// is dropped until the next send sets it again.
		params = aParams;
		
		try {
			//build the content of the status request.
			buildRequest();
		} catch (Exception e) {
			throw new ESYAException(STRINGS[2], e);
		}
	}

	/**
	 * Build the status request document.
	 */
	private void buildRequest() throws URI.MalformedURIException {
		
		// Both version strings must be decimal integers, otherwise BigInteger throws a
		// NumberFormatException, which setMSSParams wraps.
		statusRequest.setMajorVersion(new BigInteger(params.get_majorVersion()));
		statusRequest.setMinorVersion(new BigInteger(params.get_minorVersion()));

		
		MessageAbstractTypeAP_Info APInfo = new MessageAbstractTypeAP_Info();
		
		APInfo.setAP_ID(new URI(params.get_apId()));
		APInfo.setAP_PWD(params.get_pwd());
		
		//set the current time
		APInfo.setInstant(Calendar.getInstance());

		// This AP info, with the Instant taken at build time, is reused by every later sendRequest
		// until setMSSParams runs again.
		statusRequest.setAP_Info(APInfo);
		
		MessageAbstractTypeMSSP_Info MSSPInfo = new MessageAbstractTypeMSSP_Info();
	
		MeshMemberType mSSP_ID = new MeshMemberType();
		mSSP_ID.setDNSName(params.get_dnsName());
		
		MSSPInfo.setMSSP_ID(mSSP_ID);
		statusRequest.setMSSP_Info(MSSPInfo);

	}
	
	/**
	 * set the status query service URL
	 */
	public void setServiceUrl(String serviceUrl) {
		// Stores serviceUrl as a stub property under the key held in STRINGS[0]; this relies on
		// the stub created by the constructor.
		statusQueryStub._setProperty(STRINGS[0], serviceUrl);
		
	}
	
	/**
	 * Send a new status request & get response
	 * @return the TurkcellStatusResponse 
	 */
	public IStatusResponse sendRequest(String mssp_transId, String ap_transId) throws ESYAException{

		boolean flag = TurkcellStatusResponse.stateFlag;

		MSS_StatusRespType response = null;
		
		// These NCName conversions run before the try, so an invalid ID escapes as an unchecked
		// exception instead of an ESYAException.
		statusRequest.setMSSP_TransID( new NCName(mssp_transId) );
		statusRequest.getAP_Info().setAP_TransID( new NCName(ap_transId) );

		try {
			logger.debug(STRINGS[7]);
	    	response = statusQueryStub.MSS_StatusQuery(statusRequest);
			logger.debug(STRINGS[6]);

		} catch (Exception e){
			String msg = STRINGS[5];
			logger.error(msg, e);
			throw new ESYAException(msg, e);
		}

		// A failed call has already thrown by this point, so this wraps whatever the stub
		// returned.
		TurkcellStatusResponse statusResponse = new TurkcellStatusResponse(response);

		if (MessageAbstractType.h) {
			TurkcellStatusResponse.stateFlag = !flag;
		}

		return statusResponse;	
	}
}
