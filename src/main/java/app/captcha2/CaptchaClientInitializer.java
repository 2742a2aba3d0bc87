/*
 * Callbacks that take a ReCaptchaV3Client through initialization; the constructor's kind picks the
 * role. Kind 0 runs when the subscription starts and opens a performance trace, kind 1 handles a
 * ready client handle, and any other kind handles an initialization error. On success the owner's
 * state becomes 3, the handle is stored, the error is cleared, the trace is stopped and cleared,
 * and an action carrying the handle is queued. On failure the client is cleared and the error and
 * state are recorded. Then initClient is called again while retries remain and a site key is set;
 * otherwise the trace is dropped and an action carrying the error is queued.
 */
package app.captcha2;

import app.dispatch5.ActionConsumer;

import analytics.EventLog;

import callbacks.BoundAction;

import disposables.Subscription;

import c70.Consumer;

import tracking.CaptchaClientHandle;

import app.tracking.TrackerInitException;

import app.tracking.TrackerSendException;

public final class CaptchaClientInitializer implements Consumer {

    public final int kind;
    public final ReCaptchaV3Client owner;

    public CaptchaClientInitializer(ReCaptchaV3Client reCaptchaV3Client, int kind) {
        this.kind = kind;
        this.owner = reCaptchaV3Client;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Subscription subscription = (Subscription) obj;
                // The trace is kept in pendingCallback so the success branch can stop it later.
                this.owner.pendingCallback = this.owner.context.createTrace("recaptcha_v3_client_initialization");
                return;
            case 1:
                CaptchaClientHandle clientHandle = (CaptchaClientHandle) obj;
                ReCaptchaV3Client reCaptchaV3Client = this.owner;
                // State 3 marks a ready client; the error branch uses 1 for a failure that may be
                // retried and 4 for a bad site key.
                reCaptchaV3Client.state = 3;
                reCaptchaV3Client.client = clientHandle;
                reCaptchaV3Client.error = null;
                reCaptchaV3Client.logger.info("ReCaptchaV3 client successfully setup.");
                // Calling getClass on connector throws NullPointerException if it is null, so this
                // works as a null check before the event is logged.
                this.owner.connector.getClass();
                EventLog.logEvent("DEV_Captcha_Inited");
                // Fewer than 2 retries left is taken to mean an earlier attempt failed, so this
                // success is also logged as a reinitialization.
                if (this.owner.retriesLeft < 2) {
                    EventLog.logEvent("DEV_Captcha_Reinited_After_Error");
                }
                PerformanceTrace performanceTrace = this.owner.pendingCallback;
                // The trace is stopped only if one is pending, then cleared so a later path can't
                // stop it a second time.
                if (performanceTrace != null) {
                    performanceTrace.stop();
                    this.owner.pendingCallback = null;
                }
                // The action is queued last, so the owner already holds the handle and state 3
                // when the action is built.
                this.owner.enqueue(new ActionConsumer(4, this.owner, clientHandle));
                return;
            default:
                Throwable error = (Throwable) obj;
                this.owner.client = null;
                this.owner.connector.getClass();
                EventLog.logEvent("DEV_Captcha_Init_Error");
                if (error instanceof TrackerInitException) {
                    this.owner.error = error;
                    this.owner.logger.warn("Network problems during initialization of captcha client.");
                    this.owner.state = 1;
                    // A retry needs retriesLeft above 0 and a known site key. Returning here skips
                    // the final queueing, and pendingCallback is left as it is for the new
                    // attempt.
                    if (this.owner.retriesLeft > 0) {
                        String siteKey = this.owner.siteKey;
                        if (siteKey != null) {
                            this.owner.initClient(siteKey);
                            return;
                        }
                    }
                } else if (error instanceof TrackerSendException) {
                    this.owner.logger.error(error);
                    // The original throwable is kept as the cause of the stored
                    // IllegalStateException.
                    this.owner.error = new IllegalStateException("ReCaptchaV3 client has bad site key.", error);
                    this.owner.state = 4;
                } else {
                    this.owner.error = error;
                    this.owner.state = 1;
                    if (this.owner.retriesLeft > 0 && this.owner.siteKey != null) {
                        this.owner.logger.warn("Cannot initialize captcha client.");
                        this.owner.initClient(this.owner.siteKey);
                        return;
                    }
                    // No retries left or no site key: the logged error is wrapped, but the stored
                    // error stays the raw throwable.
                    this.owner.logger.error(new IllegalStateException("Cannot initialize captcha client.", error));
                }
                // Every error branch that did not start a retry ends here. The trace is dropped
                // without being stopped, and BoundAction kind 11 carries the error.
                this.owner.pendingCallback = null;
                this.owner.enqueue(new BoundAction(error, 11));
                return;
        }
    }
}
