// Stand-in for Play Billing's BillingResult, which is not served here: the response code of a
// billing request (0 OK, 1 cancelled by the user, 3 billing unavailable, ...) and its message.
package unnamed;

public final class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
