package incoming;

/**
 * Something the app was opened with from outside (a push or a link) that the main screen handles
 * once it is loaded.
 */
public interface IncomingPayload {
}
