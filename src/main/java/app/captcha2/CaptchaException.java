/*
 * Throwable subclass that only carries a message and a cause.
 */
package app.captcha2;

public final class CaptchaException extends Throwable {
    public CaptchaException(String str, Throwable cause) {
        super(str, cause);
    }
}
