// Stand-in: the operator's SOAP client, Axis-generated in the real build.
package com.turkcelltech.mobilesignature.validation.soap;

import org.apache.axis.client.Stub;

/** Keeps the endpoint address that the request sets and hands it to the binding stub. */
abstract class InProcessLocator {
    String address;

    <T extends Stub> T bind(T aStub) {
        // Unlike generated locators, there is no WSDL default address here.
        if (address != null) {
            aStub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
        }
        return aStub;
    }
}
