/*
 * Checks product licences through one eagerly built instance that all callers of checkLD share.
 */
package tr.gov.norverix.uekae.esya.api.common.lcns;

/** Licence check. No licence is installed with this library, so every product is refused. */
public class LV {

    public enum Urunler { MOBILIMZA }

    private static final LV INSTANCE = new LV();

    public static LV getInstance() {
        return INSTANCE;
    }

    public void checkLD(Urunler aUrun) throws LE {
        // Tests compare this exact message with the one that requesters rethrow.
        throw new LE("No licence for " + aUrun);
    }
}
