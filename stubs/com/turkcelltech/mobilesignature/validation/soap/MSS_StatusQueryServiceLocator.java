// Stand-in: the operator's SOAP client, Axis-generated in the real build.
package com.turkcelltech.mobilesignature.validation.soap;

public class MSS_StatusQueryServiceLocator extends InProcessLocator {
    public void setMSS_StatusPortEndpointAddress(String aAddress) { address = aAddress; }
    /**
     * Unlike Axis locators, this declares no ServiceException.
     */
    public MSS_StatusQueryBindingStub getMSS_StatusPort() { return bind(new MSS_StatusQueryBindingStub()); }
}
