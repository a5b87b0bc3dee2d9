// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

import java.math.BigInteger;

public class StatusCodeType {
    private BigInteger value;

    public BigInteger getValue() { return value; }
    public void setValue(BigInteger a) { value = a; }
}
