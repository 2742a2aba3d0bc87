package processing;

/**
 * Handles the results of a background processing helper.
 */
public interface ProcessingHandler {
}
