package analytics;

/**
 * A holder that contains information about the dispatch config.
 */
public final class DispatchConfig {
  /** Read by screens before they dispatch; 0, as no dispatch mode is set. */
  public static final int mode = 0;

  public final Object lock = new Object();

  public double dispatchIntervalSeconds;
  public long lastDispatchTime;

  public final ac.DispatchClock callback;

  public DispatchConfig(ac.CallbackImpl callback) {
    lastDispatchTime = 0;
    // Starts with a 60-second interval and a last dispatch time of 0.
    dispatchIntervalSeconds = 60;
    this.callback = callback;
  }
}
