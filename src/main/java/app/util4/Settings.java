package app.util4;

import app.sink.Sink;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Static holder. The sink is built at class load, and enabled is always true.
 */
public abstract class Settings {
  public static final Sink sink = new Sink(1);
  public static final boolean enabled;

  static {
    enabled = true;
  }

  private static final Executor executor = Executors.newCachedThreadPool();

  /** Whether the SDK's settings are enabled; always, as enabled says. */
  public static boolean isEnabled() {
    return enabled;
  }

  /** The events SDK's application id; null until the SDK is configured. */
  public static String applicationId() {
    return q9.Platform.applicationId;
  }

  /** Runs the SDK's background work. */
  public static Executor executor() {
    return executor;
  }
}
