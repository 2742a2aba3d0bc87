package app.captcha;

import android.app.Application;

import app.captchaclient.CaptchaClient;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives reCAPTCHA v3 tokens for actions: sets the captcha client up once for its site key, and
 * verifies each action through it. Actions asked for while the client is being set up wait until
 * it is ready (or has failed).
 */
public final class CaptchaProvider {
    /** How long one token request may take. */
    public static final long TIMEOUT_MILLIS = 10000L;

    /** The set-up steps, in the order the token requests test them. */
    public enum State {
        NOT_STARTED,
        IN_PROGRESS,
        INITED,
        FAILED
    }

    public final Application application;
    public String siteKey;
    public State state = State.NOT_STARTED;
    public CaptchaClient captchaClient;
    /** Why setting the client up failed, once it has. */
    public Throwable initError;
    /** The requests that wait for the set-up to end. */
    public final List<Runnable> pending = new ArrayList<>();

    public CaptchaProvider(Application application, String siteKey) {
        this.application = application;
        this.siteKey = siteKey;
    }

    /** Starts setting the client up for the site key; the waiting requests run once it ends. */
    public void initialize(String siteKey) {
        this.siteKey = siteKey;
        state = State.IN_PROGRESS;
        Recaptcha.getTasksClient(application, siteKey).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                com.google.android.recaptcha.RecaptchaTasksClient client = task.getResult();
                captchaClient = action -> client.executeTask(RecaptchaAction.custom(action), TIMEOUT_MILLIS);
                state = State.INITED;
            } else {
                initError = task.getException();
                state = State.FAILED;
            }
            List<Runnable> waiting = new ArrayList<>(pending);
            pending.clear();
            for (Runnable request : waiting) {
                request.run();
            }
        });
    }

    /** Runs request now when the set-up has ended, else once it ends. */
    public void whenReady(Runnable request) {
        if (state == State.IN_PROGRESS) {
            pending.add(request);
        } else {
            request.run();
        }
    }
}
