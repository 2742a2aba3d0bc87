package time;

/**
 * Where the presenters and filters read the current time, in milliseconds since the epoch: the
 * same clock that others read as app.time.Clock (the main map's marker, from the app's state).
 */
public interface TimeSource extends app.time.Clock {
    long now();
}
