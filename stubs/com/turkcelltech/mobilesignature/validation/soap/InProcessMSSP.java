// Stand-in for the operator's MSSP server and the user's SIM, which are not rebuilt: the binding stubs answer here, in-process.
package com.turkcelltech.mobilesignature.validation.soap;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.apache.axis.types.NCName;
import org.apache.axis.types.URI;
import org.etsi.uri.TS102204.v1_1_2.*;

class InProcessMSSP {
    private static final Map<String, PrivateKey> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, MSS_SignatureRespType> ANSWERS = new ConcurrentHashMap<>();
    private static final AtomicLong TRANSACTIONS = new AtomicLong();

    /** The SIM signs with the MSISDN's RSA key; the answer is kept for status queries. */
    static MSS_SignatureRespType signature(MSS_SignatureReqType aRequest) throws RemoteException {
        SignatureType signature = new SignatureType();
        try {
            // Signs at once, with no user confirming on a phone as a real MSSP needs, using an RSA
            // key made on first use for each MSISDN and kept only in this JVM.
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(keyOf(aRequest.getMobileUser().getMSISDN()));
            signer.update(aRequest.getDataToBeSigned().get_value().getBytes(StandardCharsets.UTF_8));
            signature.setBase64Signature(signer.sign());
        } catch (Exception e) {
            throw new RemoteException("Signing failed", e);
        }
        MSS_SignatureRespType answer = new MSS_SignatureRespType();
        answer.setMSSP_TransID(new NCName("MSSP" + TRANSACTIONS.incrementAndGet()));
        answer.setMobileUser(aRequest.getMobileUser());
        answer.setStatus(status(500, "SIGNATURE"));
        answer.setMSS_Signature(signature);
        ANSWERS.put(answer.getMSSP_TransID().toString(), answer);
        return answer;
    }

    static MSS_StatusRespType status(MSS_StatusReqType aRequest) {
        // An unknown MSSP_TransID gives status 101 WRONG_PARAM; a known one returns the stored
        // signature answer itself.
        MSS_StatusRespType answer = ANSWERS.get(aRequest.getMSSP_TransID().toString());
        if (answer == null) {
            answer = new MSS_StatusRespType();
            answer.setStatus(status(101, "WRONG_PARAM"));
        }
        return answer;
    }

    /** The profile names the signature algorithm of the MSISDN's key. */
    static MSS_ProfileRespType profile(MSS_ProfileReqType aRequest) throws RemoteException {
        MSS_ProfileRespType answer = new MSS_ProfileRespType();
        MssURIType profile = new MssURIType();
        try {
            // The profile follows the generated key, so it always ends in rsa-sha256.
            String algorithm = keyOf(aRequest.getMobileUser().getMSISDN()).getAlgorithm().toLowerCase();
            profile.setMssURI(new URI("http://www.w3.org/2001/04/xmldsig-more#" + algorithm + "-sha256"));
        } catch (Exception e) {
            throw new RemoteException("Profile query failed", e);
        }
        answer.setSignatureProfile(profile);
        answer.setStatus(status(100, "REQUEST_OK"));
        return answer;
    }

    private static PrivateKey keyOf(String aMSISDN) {
        return KEYS.computeIfAbsent(aMSISDN, msisdn -> {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                return generator.generateKeyPair().getPrivate();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static StatusType status(int aCode, String aMessage) {
        StatusCodeType code = new StatusCodeType();
        code.setValue(BigInteger.valueOf(aCode));
        StatusType status = new StatusType();
        status.setStatusCode(code);
        status.setStatusMessage(aMessage);
        return status;
    }
}
