// Stand-in: the operator's SOAP client, Axis-generated in the real build.
package com.turkcelltech.mobilesignature.validation.soap;

public class MSS_SignatureServiceLocator extends InProcessLocator {
    public void setMSS_SignatureEndpointAddress(String aAddress) { address = aAddress; }
    /**
     * Unlike Axis locators, this declares no ServiceException.
     */
    public MSS_SignatureBindingStub getMSS_Signature() { return bind(new MSS_SignatureBindingStub()); }
}
