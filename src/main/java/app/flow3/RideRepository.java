package app.flow3;

/**
 * Keeps the rides.
 */
public interface RideRepository {
}
