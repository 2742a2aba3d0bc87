package gestures;

/**
 * What a list runs when the user touches it and scrolls.
 */
public interface TouchRunnable extends Runnable {
}
