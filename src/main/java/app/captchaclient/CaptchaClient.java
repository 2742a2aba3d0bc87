package app.captchaclient;

/** The captcha service's client, once it has been set up for the site key; actions are verified through it. */
public interface CaptchaClient {
    /** Asks the service for a token for the action. */
    com.google.android.gms.tasks.Task<String> execute(String action);
}
