package app.quote;

/**
 * The client that quotes are asked through.
 */
public interface Client {
}
