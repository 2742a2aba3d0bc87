package app.ride;

/**
 * The ride that the messaging callbacks serve.
 */
public interface RideModel {
}
