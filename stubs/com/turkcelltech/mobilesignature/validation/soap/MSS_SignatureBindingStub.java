// Stand-in: the operator's SOAP client; its binding stubs answer in-process through InProcessMSSP.
package com.turkcelltech.mobilesignature.validation.soap;

import java.rmi.RemoteException;
import org.apache.axis.client.Stub;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;

public class MSS_SignatureBindingStub extends Stub {
    public MSS_SignatureRespType MSS_Signature(MSS_SignatureReqType aRequest) throws RemoteException {
        // Signed in-process at once; no SOAP call is sent.
        return InProcessMSSP.signature(aRequest);
    }
}
