package processing;

/**
 * The settings of a background processing helper.
 */
public interface ProcessingConfig {
}
