/*
 * Receives the RequestStatus of a finished request through its single onResult method.
 */
package app.callback;

import app.config.RequestStatus;

public interface ResultCallback {
    void onResult(RequestStatus status);
}
