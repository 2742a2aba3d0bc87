package app.time;

/**
 * The unit of now() is not fixed here; implementations define it.
 */
public interface Clock {
  /** The system clock, in milliseconds. */
  Clock SYSTEM = System::currentTimeMillis;

  long now();

  /** The id of the thread that calls it. */
  static long currentThreadId() {
    return Thread.currentThread().getId();
  }
}
