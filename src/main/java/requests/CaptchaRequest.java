package requests;

import reactive.Observable;

/**
 * A call to the server that a captcha guards: sent with the captcha token and the action the
 * token was issued for, it answers with the server's CaptchaSolution.
 */
public interface CaptchaRequest {
    Observable<CaptchaSolution> send(String token, String action);
}
