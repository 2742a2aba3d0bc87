package app.core;

import android.os.Bundle;

/**
 * Sends one event of a session, with its parameters; HitSender's mode 0 hands its fields here as
 * they are.
 */
public interface SessionSender {
    void dispatch(String hitType, String trackingId, long hitTime, Bundle params, boolean adsEnabled, boolean dryRun, boolean nonInteraction);
}
