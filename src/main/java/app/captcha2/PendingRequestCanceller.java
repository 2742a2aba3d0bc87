/*
 * Cancellable that removes one pending request from a ReCaptchaV3Client's pendingActions. It walks
 * the list and deletes the first pair whose value is this same emitter object, compared by
 * reference. Both kind branches run identical code.
 */
package app.captcha2;

import app.util4.KeyValuePair;

import emitter.CallbackEmitter;

import io.reactivex.rxjava3.functions.Cancellable;

import java.util.Iterator;

public final class PendingRequestCanceller implements Cancellable {

    public final int kind;
    public final ReCaptchaV3Client owner;
    public final CallbackEmitter subscriber;

    public PendingRequestCanceller(ReCaptchaV3Client reCaptchaV3Client, CallbackEmitter emitter, int kind) {
        this.kind = kind;
        this.owner = reCaptchaV3Client;
        this.subscriber = emitter;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                // Removal goes through the iterator so the list is not changed behind it. The walk
                // stops at the first match; if the pair is already gone, nothing changes.
                Iterator<KeyValuePair> iterator = this.owner.pendingActions.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    if (iterator.next().value == this.subscriber) {
                        iterator.remove();
                        return;
                    }
                }
            default:
                Iterator<KeyValuePair> iterator2 = this.owner.pendingActions.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        return;
                    }
                    if (iterator2.next().value == this.subscriber) {
                        iterator2.remove();
                        return;
                    }
                }
        }
    }
}
