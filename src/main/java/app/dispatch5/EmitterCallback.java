package app.dispatch5;

import emitter.CallbackEmitter;

import reactive.ValueEmitter;

/**
 * Hands a single's emitter to what signals through a CallbackEmitter: the token forwarders of the
 * captcha call. What the caller sets to be disposed is kept here.
 */
public final class EmitterCallback implements CallbackEmitter, ValueEmitter {
    public final z60.t_2<Object> emitter;
    public a70.c_2 disposable;

    @SuppressWarnings("unchecked")
    public EmitterCallback(z60.t_2<?> emitter) {
        this.emitter = (z60.t_2<Object>) emitter;
    }

    @Override
    public void onSuccess(Object value) {
        emitter.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void setDisposable(a70.c_2 disposable) {
        this.disposable = disposable;
    }
}
