package app.payment7;

import app.wrapper.TrustBusySessionBridge;

/**
 * The payment options as the session graph binds them: over the busy session's trust bridge,
 * which they are read through.
 */
public final class SessionPaymentOptions {
    public final TrustBusySessionBridge bridge;

    public SessionPaymentOptions(TrustBusySessionBridge bridge) {
        this.bridge = bridge;
    }
}
