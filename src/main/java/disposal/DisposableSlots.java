package disposal;

import emitter.CallbackEmitter;

/**
 * Puts a resource in an emitter's slot, so that it is disposed when the subscriber cancels.
 */
public final class DisposableSlots {
    private DisposableSlots() {
    }

    public static void attach(CallbackEmitter emitter, a70.c_2 disposable) {
        emitter.setDisposable(disposable);
    }
}
