/*
 * A checked exception that carries a message and the underlying cause.
 */
package tr.gov.norverix.uekae.esya.api.common;

public class ESYAException extends Exception {

    public ESYAException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
