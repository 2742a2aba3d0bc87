/*
 * Relays a token request's outcome to a CallbackEmitter: kind 0 passes a string to onSuccess, and
 * any other kind passes a Throwable to onError. The target is typed as ValueEmitter but cast to
 * CallbackEmitter, so it must be one.
 */
package app.captcha2;

import emitter.CallbackEmitter;

import c70.Consumer;

import reactive.ValueEmitter;

public final class TokenResultForwarder implements Consumer {

    public final int kind;
    public final ValueEmitter target;

    public TokenResultForwarder(ValueEmitter valueEmitter, int kind) {
        this.kind = kind;
        this.target = valueEmitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                CallbackEmitter emitter = (CallbackEmitter) this.target;
                emitter.onSuccess(str);
                return;
            default:
                Throwable error = (Throwable) obj;
                ((CallbackEmitter) this.target).onError(error);
                return;
        }
    }
}
