package tracking;

import com.google.android.recaptcha.RecaptchaTasksClient;

/**
 * A ready reCAPTCHA client: the tasks client for one site key.
 */
public final class CaptchaClientHandle {
    public final RecaptchaTasksClient client;

    public CaptchaClientHandle(RecaptchaTasksClient client) {
        this.client = client;
    }
}
