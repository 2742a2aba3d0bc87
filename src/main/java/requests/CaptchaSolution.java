package requests;

import api.ResponseStatus;

/**
 * The backend's answer to a captcha check: its status.
 */
public final class CaptchaSolution {
    public final ResponseStatus status;

    public CaptchaSolution(ResponseStatus status) {
        this.status = status;
    }
}
