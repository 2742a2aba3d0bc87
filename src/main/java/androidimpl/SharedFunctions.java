package androidimpl;

import com.google.android.recaptcha.RecaptchaTasksClient;

import functions.Mapper;

import tracking.CaptchaClientHandle;

/**
 * Functions that several streams share.
 */
public final class SharedFunctions {
    /** Makes a reCAPTCHA tasks client the app's client handle. */
    public static final Mapper CLIENT_MAPPER = value -> new CaptchaClientHandle((RecaptchaTasksClient) value);

    private SharedFunctions() {
    }
}
