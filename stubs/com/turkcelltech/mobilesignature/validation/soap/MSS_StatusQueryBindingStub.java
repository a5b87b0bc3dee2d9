// Stand-in: the operator's SOAP client; its binding stubs answer in-process through InProcessMSSP.
package com.turkcelltech.mobilesignature.validation.soap;

import java.rmi.RemoteException;
import org.apache.axis.client.Stub;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;

public class MSS_StatusQueryBindingStub extends Stub {
    public MSS_StatusRespType MSS_StatusQuery(MSS_StatusReqType aRequest) throws RemoteException {
        // Answered in-process; no SOAP call reaches the endpoint.
        return InProcessMSSP.status(aRequest);
    }
}
