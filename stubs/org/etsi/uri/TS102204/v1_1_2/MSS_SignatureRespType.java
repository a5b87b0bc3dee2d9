// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.types.NCName;

/**
 * Extends MSS_StatusRespType here, unlike the ETSI schema.
 */
public class MSS_SignatureRespType extends MSS_StatusRespType {
    private NCName mSSP_TransID;

    public NCName getMSSP_TransID() { return mSSP_TransID; }
    public void setMSSP_TransID(NCName a) { mSSP_TransID = a; }
}
