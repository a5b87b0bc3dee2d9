// Stand-in: the operator's SOAP client, Axis-generated in the real build.
package com.turkcelltech.mobilesignature.validation.soap;

public class MSS_ProfileQueryServiceLocator extends InProcessLocator {
    public void setMSS_ProfileQueryEndpointAddress(String aAddress) { address = aAddress; }
    /**
     * Unlike Axis locators, this declares no ServiceException.
     */
    public MSS_ProfileQueryBindingStub getMSS_ProfileQuery() { return bind(new MSS_ProfileQueryBindingStub()); }
}
