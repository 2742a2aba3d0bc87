/*
 * Receives the events of the push-token request that PushTokenStep starts. The one-argument accept
 * marks the step as having a request underway. The two-argument accept takes the token or the
 * error when the request ends. A token with text is stored on the REST session and queued on that
 * session as a RestSessionRequest.
 */
package app.flow2;

import app.api.PushTokenData;
import app.controllers.ChildController;
import app.requests.RestSessionRequest;
import app.rest.RestSession;
import text.TextChecks;

public final class PushTokenCallback implements c70.f_2, c70.b_2 {
    public final PushTokenStep step;

    public PushTokenCallback(PushTokenStep pushTokenStep) {
        this.step = pushTokenStep;
    }

    @Override
    public final void accept(Object obj) {
        a70.c_2 disposable = (a70.c_2) obj;
        // Set on subscription, so a further execute on the step returns early until TaskRunner2
        // kind 0 clears the flag.
        this.step.tokenReceived = true;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Throwable th = (Throwable) obj2;
        PushTokenStep pushTokenStep = this.step;
        ChildController context = pushTokenStep.context;
        // Results that arrive after the controller becomes inactive are dropped, and
        // tokenRegistered stays false.
        if (!context.active) {
            return;
        }
        if (th != null) {
            pushTokenStep.logger.warn("Push token request failed", th);
            return;
        }
        // This is set even for a blank token, which makes isComplete true although no token
        // reaches the session.
        pushTokenStep.tokenRegistered = true;
        if (TextChecks.hasText(str)) {
            RestSession session = context.getRestSession();
            session.pushToken = str;
            PushTokenData tokenData = new PushTokenData();
            tokenData.token = str;
            session.enqueue(new RestSessionRequest(tokenData, null, null));
        }
    }
}
