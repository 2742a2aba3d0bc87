// Stand-in for the reCAPTCHA SDK's user parameters (minified as requests.UserParams): the ids that
// a request is sent with; each may be null.
package requests;

public final class UserParams {
    public final String deviceId;
    public final String sessionId;
    public final String requestId;

    public UserParams(String deviceId, String sessionId, String requestId) {
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.requestId = requestId;
    }
}
