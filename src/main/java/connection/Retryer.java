package connection;

/**
 * Retries the connection, with the attempt number it is at.
 */
public interface Retryer {
    void retry(int attempt);
}
