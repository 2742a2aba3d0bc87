package app.api;

/** What an API request executor holds to open the connections its requests go through. */
public interface ConnectionFactory {
}
