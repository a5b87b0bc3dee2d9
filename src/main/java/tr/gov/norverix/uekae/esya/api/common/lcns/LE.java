/*
 * A checked exception with only a message, thrown by LV.checkLD.
 */
package tr.gov.norverix.uekae.esya.api.common.lcns;

/** Licence error. */
public class LE extends Exception {

    public LE(String aMessage) {
        super(aMessage);
    }
}
