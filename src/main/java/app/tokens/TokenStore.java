package app.tokens;

/**
 * The store of the app's push tokens as the graph hands it to the messaging gateway.
 */
public interface TokenStore {
}
