package logging;

/** Something whose failures are written to the app's log. */
public interface Loggable {
}
