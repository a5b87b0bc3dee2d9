/*
 * Checks that all three provider factories fail on the licence. Each job must throw a
 * RuntimeException whose message equals the one LV.checkLD gives.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import tr.gov.norverix.uekae.esya.api.common.lcns.LE;
import tr.gov.norverix.uekae.esya.api.common.lcns.LV;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.turkcell.provider.TurkcellMSSProvider;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public class TurkcellMSSProviderTest {

    private final TurkcellMSSProvider provider = new TurkcellMSSProvider();
    private final MSSParams params = new MSSParams("http://ap.example.org", "secret", "mssp.example.org");

    private static void assertRefusedByLicence(ThrowingRunnable aJob) {
        // The expected text is taken from LV itself rather than from a literal, so the tests
        // follow any change in its wording.
        LE le = assertThrows(LE.class, () -> LV.getInstance().checkLD(LV.Urunler.MOBILIMZA));
        // assertThrows also accepts any subclass of RuntimeException, so only the matching message
        // ties the failure to the licence.
        assertEquals(le.getMessage(), assertThrows(RuntimeException.class, aJob).getMessage());
    }

    @Test
    public void profileQueryIsRefusedWithoutLicence() {
        assertRefusedByLicence(() -> provider.getProfileRequester(params).sendRequest("905551234567"));
    }

    @Test
    public void signatureRequestIsRefusedWithoutLicence() {
        assertRefusedByLicence(() -> provider.getSignatureRequester(params));
    }

    @Test
    public void statusQueryIsRefusedWithoutLicence() {
        assertRefusedByLicence(() -> provider.getStatusRequester(params));
    }
}
