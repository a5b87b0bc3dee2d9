// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

import java.util.Calendar;
import org.apache.axis.types.NCName;
import org.apache.axis.types.URI;

public class MessageAbstractTypeAP_Info {
    private URI aP_ID;
    private String aP_PWD;
    private NCName aP_TransID;
    private Calendar instant;

    /**
     * Only setters here, so AP credentials are never read.
     */
    public void setAP_ID(URI a) { aP_ID = a; }
    public void setAP_PWD(String a) { aP_PWD = a; }
    public void setAP_TransID(NCName a) { aP_TransID = a; }
    public void setInstant(Calendar a) { instant = a; }
}
