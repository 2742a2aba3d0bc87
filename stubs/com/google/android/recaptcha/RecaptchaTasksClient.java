// Stand-in for reCAPTCHA's RecaptchaTasksClient.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
