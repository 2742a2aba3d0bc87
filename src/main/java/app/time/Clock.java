package app.time;

/**
 * The unit of now() is not fixed here; implementations define it.
 */
public interface Clock {
  long now();
}
