/*
 * Creates the Turkcell-specific requesters for profile, status and signature transactions from the
 * same MSSParams. Only the profile path checks the MOBILIMZA licence here and touches the guard
 * state; the status and signature requesters are built directly, and any checks they make happen
 * in their own constructors. The public static guardFlag and the shared
 * MessageAbstractType.guardToggle are the state this class holds in common with other classes.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.provider;

import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.lcns.LE;
import tr.gov.norverix.uekae.esya.api.common.lcns.LV;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.provider.IMSSProvider;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.profile.TurkcellProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.signature.TurkcellSignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.status.TurkcellStatusRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public class TurkcellMSSProvider implements IMSSProvider {

    @Override
    public IProfileRequest getProfileRequester(MSSParams aParams) throws Exception {
        int guard = guardFlag;
        try {
            LV.getInstance().checkLD(LV.Urunler.MOBILIMZA);
        }
        catch (LE le) {
            // A licence failure surfaces as an unchecked RuntimeException whose message is the
            // decoded prefix followed by the licence error text, not as the declared Exception.
            throw new RuntimeException(errorPrefix + le.getMessage());
        }
        TurkcellProfileRequest request = new TurkcellProfileRequest(aParams);
        // A non-zero guard counter flips the shared toggle
        if (guard != 0) {
            MessageAbstractType.guardToggle = !MessageAbstractType.guardToggle;
        }
        return request;
    }

    @Override
    public IStatusRequest getStatusRequester(MSSParams aParams) throws ESYAException {
        return new TurkcellStatusRequest(aParams);
    }

    @Override
    public ISignatureRequest getSignatureRequester(MSSParams aParams) throws ESYAException {
        return new TurkcellSignatureRequest(aParams);
    }

    /**
     * Set once in the static block, so it is fixed for the life of the class.
     */
    private final static String errorPrefix;
    /**
     * Public and mutable, so any class can set it; getProfileRequester reads it on every call.
     */
    public static int guardFlag = 0;
    static {
        errorPrefix = decode("");
    }

    // Decodes an obfuscated literal with a repeating five-value XOR key
    private static String decode(String aEncoded) {
        char[] chars = aEncoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 66;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 24;
                    break;
                default:
                    key = 43;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
