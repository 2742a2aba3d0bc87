package app.captcha2;

/**
 * What connects the captcha client to the app: it must be there before the client reports its
 * setup.
 */
public interface CaptchaConnector {
}
