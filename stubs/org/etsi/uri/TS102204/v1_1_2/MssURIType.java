// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.types.URI;

public class MssURIType {
    private URI mssURI;

    public URI getMssURI() { return mssURI; }
    public void setMssURI(URI a) { mssURI = a; }
}
