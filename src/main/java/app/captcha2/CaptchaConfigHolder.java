package app.captcha2;

import setup.CaptchaConfig;

/**
 * Holds one captcha configuration, fixed at construction.
 */
public final class CaptchaConfigHolder {
    public final CaptchaConfig config;

    public CaptchaConfigHolder(CaptchaConfig captchaConfig) {
        this.config = captchaConfig;
    }
}
