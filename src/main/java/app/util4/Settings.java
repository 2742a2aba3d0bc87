package app.util4;

import app.sink.Sink;

/**
 * Static holder. The sink is built at class load, and enabled is always true.
 */
public abstract class Settings {
  public static final Sink sink = new Sink(1);
  public static final boolean enabled;

  static {
    enabled = true;
  }
}
