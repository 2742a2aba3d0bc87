package app.callbacks;

/**
 * Where the callbacks of a class resolver's consumer come from.
 */
public interface CallbackSource {
}
