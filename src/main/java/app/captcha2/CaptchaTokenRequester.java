/*
 * Registers captcha token requests on a ReCaptchaV3Client. subscribe adds the action, paired with
 * the emitter, to the owner's pendingActions and attaches a cancel action built on a
 * PendingRequestCanceller for that emitter. accept only logs the requested action when a
 * subscription starts. The two subscribe branches differ only in the kind passed to
 * PendingRequestCanceller, whose branches run the same code.
 */
package app.captcha2;

import app.util4.KeyValuePair;

import disposables.Subscription;

import disposal.CancelAction;
import disposal.DisposableSlots;

import emitter.CallbackEmitter;

import c70.Consumer;

import reactive.SubscribeAction;

public final class CaptchaTokenRequester implements SubscribeAction, Consumer {

    public final int kind;
    public final ReCaptchaV3Client owner;
    public final String action;

    public CaptchaTokenRequester(ReCaptchaV3Client reCaptchaV3Client, String str, int kind) {
        this.kind = kind;
        this.owner = reCaptchaV3Client;
        this.action = str;
    }

    @Override
    public final void accept(Object obj) {
        Subscription subscription = (Subscription) obj;
        this.owner.logger.info("Requested captcha token with action: " + this.action);
    }

    @Override
    public final void subscribe(CallbackEmitter emitter) {
        switch (this.kind) {
            case 0:
                ReCaptchaV3Client reCaptchaV3Client = this.owner;
                // The canceller later finds this pair by emitter identity, not by action, so two
                // requests with the same action stay separate entries.
                reCaptchaV3Client.pendingActions.add(new KeyValuePair(this.action, emitter));
                CancelAction cancelAction = new CancelAction(new PendingRequestCanceller(reCaptchaV3Client, emitter, 1));
                DisposableSlots.attach(emitter, cancelAction);
                return;
            default:
                ReCaptchaV3Client reCaptchaV3Client2 = this.owner;
                reCaptchaV3Client2.pendingActions.add(new KeyValuePair(this.action, emitter));
                CancelAction cancelAction2 = new CancelAction(new PendingRequestCanceller(reCaptchaV3Client2, emitter, 0));
                DisposableSlots.attach(emitter, cancelAction2);
                return;
        }
    }
}
