// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class DataType {
    private String _value, encoding, mimeType;

    public String get_value() { return _value; }
    public void set_value(String a) { _value = a; }
    /**
     * Encoding and MIME type have no getters here.
     */
    public void setEncoding(String a) { encoding = a; }
    public void setMimeType(String a) { mimeType = a; }
}
