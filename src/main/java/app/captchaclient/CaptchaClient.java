package app.captchaclient;

/** The captcha service's client, once it has been set up for the site key; actions are verified through it. */
public interface CaptchaClient {
}
