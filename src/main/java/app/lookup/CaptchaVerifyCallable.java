/*
 * Turns a captcha client's asynchronous task for an action into an RxJava Single. call builds the
 * Single, and each subscription runs the client's execute for the action. It then emits either the
 * task's result or the task's exception.
 */
package app.lookup;

import app.captcha.CaptchaProvider;
import app.captchaclient.CaptchaClient;

import java.util.concurrent.Callable;

/**
 * Verifies an action through a ready captcha client (kind 8): gives a Single of the token the
 * client issues for it.
 */
public final class CaptchaVerifyCallable implements Callable<Object> {
    public final CaptchaProvider provider;
    public final CaptchaClient client;
    public final String action;
    public final int kind;

    public CaptchaVerifyCallable(CaptchaProvider provider, CaptchaClient client, String action, int kind) {
        this.provider = provider;
        this.client = client;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Single.create defers the work, so nothing is executed until something subscribes. Each
        // subscriber starts its own execution of the action.
        return io.reactivex.rxjava3.core.Single.<Object>create(emitter ->
                client.execute(action).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        emitter.onSuccess(task.getResult());
                    } else {
                        emitter.onError(task.getException());
                    }
                }));
    }
}
