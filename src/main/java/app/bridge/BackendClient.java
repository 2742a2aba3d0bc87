package app.bridge;

/**
 * The client that reaches the messaging backend.
 */
public interface BackendClient {
}
