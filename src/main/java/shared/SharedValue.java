package shared;

/**
 * A value that the app shares as a default (the one shared default entry).
 */
public interface SharedValue {
}
