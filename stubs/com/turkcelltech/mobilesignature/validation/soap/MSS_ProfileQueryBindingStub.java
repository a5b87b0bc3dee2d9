// Stand-in: the operator's SOAP client; its binding stubs answer in-process through InProcessMSSP.
package com.turkcelltech.mobilesignature.validation.soap;

import java.rmi.RemoteException;
import org.apache.axis.client.Stub;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileRespType;

public class MSS_ProfileQueryBindingStub extends Stub {
    public MSS_ProfileRespType MSS_ProfileQuery(MSS_ProfileReqType aRequest) throws RemoteException {
        // Answered in-process; no SOAP call reaches the endpoint.
        return InProcessMSSP.profile(aRequest);
    }
}
