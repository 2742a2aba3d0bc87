package app.wiring;

import kotlin.Pair;

import s50.f_2;

/**
 * A binding over the app callbacks and the base URL, picked by kind: 0 the client's settings (the
 * callbacks' configuration with the base URL), 1 the settings that the session reads (the
 * callbacks' configuration alone). Each get() asks both sources again.
 */
public final class CallbacksProvider implements s50.c_2 {
    public final f_2 callbacks;
    public final f_2 baseUrl;
    public final int kind;

    public CallbacksProvider(f_2 callbacks, f_2 baseUrl, int kind) {
        this.callbacks = callbacks;
        this.baseUrl = baseUrl;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new Pair<>(this.callbacks.get(), this.baseUrl.get());
            default:
                return this.callbacks.get();
        }
    }
}
