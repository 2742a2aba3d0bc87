package time;

/**
 * Where the presenters and filters read the current time, in milliseconds since the epoch.
 */
public interface TimeSource {
    long now();
}
