package calls;

/**
 * A request the app sends to the server: a call wraps it to send it (RequestCall), a forwarder
 * posts it on the dispatch bus in a command.
 */
public interface ServerRequest {
}
