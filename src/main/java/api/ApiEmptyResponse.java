package api;

/**
 * A response that carries nothing but its arrival.
 */
public class ApiEmptyResponse {
}
