/*
 * Turns the outcomes of LocationUpdater's subscription and fused-location tasks into logging,
 * retries and location callbacks, choosing the behaviour by the kind fixed at construction. Each
 * instance serves one role and reads or writes its owner's log, retryCount and callback. A
 * successful update registration leads to a last-location request, whose result reaches the
 * owner's callback. A failed registration asks the owner to request again while the retry count
 * allows.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import convert.LocationMapper;
import functions.EventConsumer;
import logging.Logger2;
import loglevel.LogLevel;

public final class LocationTaskListener implements EventConsumer, OnSuccessListener, OnFailureListener {
    // 0: subscription errors, 1 and 2: last location task, 3 and 4: update request task.
    public final int kind;
    public final LocationUpdater owner;

    public LocationTaskListener(LocationUpdater owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        // Only the kind-0 instance is handed to a subscription as its error consumer, so the value
        // is expected to be a Throwable.
        Throwable error = (Throwable) obj;
        owner.log.error("FusedLocationProviderClient connectionPossibleCRx exception.", error);
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 2 only warns; any other kind is handled as a failed update registration.
        switch (kind) {
            case 2:
                owner.log.warn("FusedLocationProviderClient getLastLocation exception. Cause = " + exception.getCause());
                return;
            default: {
                LocationUpdater updater = owner;
                Logger2 logger = updater.log;
                // Retry a few times before reporting the failure as an error.
                if (updater.retryCount++ < 5) {
                    // start resets retryCount to 0, so failures one to five each log at info and
                    // request again; the sixth and later failures log an error and stop retrying.
                    logger.log(LogLevel.INFO, exception, "FusedLocationProviderClient requestLocationUpdates exception.");
                    updater.requestLocationUpdates();
                } else {
                    logger.error("FusedLocationProviderClient requestLocationUpdates exception.", exception);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 1 delivers a found location; any other kind, the registration success, asks for the
        // last location, which then arrives through a kind-1 listener.
        switch (kind) {
            case 1: {
                Location location = (Location) obj;
                // The last-location task can succeed with null, and that case produces no
                // callback.
                if (location != null) {
                    owner.callback.onLocation(LocationMapper.fromAndroid(location));
                }
                return;
            }
            default:
                owner.requestLastLocation();
                return;
        }
    }
}
