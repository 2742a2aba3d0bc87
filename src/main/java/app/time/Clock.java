package app.time;

/**
 * The unit of now() is not fixed here; implementations define it.
 */
public interface Clock {
  /** The system clock, in milliseconds. */
  Clock SYSTEM = System::currentTimeMillis;

  /** The table of per-thread values that a thread-local starts with: no thread has one yet. */
  threadlocal.Table EMPTY = new threadlocal.Table(new long[0], new Object[0]);

  long now();

  /** The id of the thread that calls it. */
  static long currentThreadId() {
    return Thread.currentThread().getId();
  }
}
