package app.gateway;

/**
 * The gateway that the tracker screen's data holder sends through.
 */
public interface Gateway {
}
