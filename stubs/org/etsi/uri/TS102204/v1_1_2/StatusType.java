// Stand-in: ETSI TS 102 204 bean, generated from the operator's WSDL in the real build.
package org.etsi.uri.TS102204.v1_1_2;

public class StatusType {
    private StatusCodeType statusCode;
    private String statusMessage;

    public StatusCodeType getStatusCode() { return statusCode; }
    public void setStatusCode(StatusCodeType a) { statusCode = a; }
    public String getStatusMessage() { return statusMessage; }
    public void setStatusMessage(String a) { statusMessage = a; }
}
