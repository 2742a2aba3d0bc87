// Stand-in for reCAPTCHA's RecaptchaTasksClient.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    /** Asks for a token for the action, waiting at most the timeout. */
    Task<String> executeTask(RecaptchaAction action, long timeoutMillis);
}
