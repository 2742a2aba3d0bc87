package app.captcha;

import app.captchaclient.CaptchaClient;

/**
 * A token request for an action made while the provider's client is not ready yet: kind 0 just
 * after the set-up was started, kind 2 while it is under way. Both wait for the set-up to end,
 * then give the client's token, or the set-up's error.
 */
public final class RecaptchaCallable implements z60.v_2<Object> {
    public final CaptchaProvider provider;
    public final String action;
    public final int kind;

    public RecaptchaCallable(CaptchaProvider provider, String action, int kind) {
        this.provider = provider;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void c(n70.c_2<Object> emitter) {
        provider.whenReady(() -> {
            CaptchaClient client = provider.captchaClient;
            if (client == null) {
                emitter.onError(provider.initError != null ? provider.initError
                        : new IllegalStateException("ReCaptchaV3 is not initialized."));
                return;
            }
            client.execute(action).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    emitter.onSuccess(task.getResult());
                } else {
                    emitter.onError(task.getException());
                }
            });
        });
    }
}
