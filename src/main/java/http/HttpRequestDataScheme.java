package http;

/**
 * How a DNS-over-HTTPS resolver carries its queries in the HTTP request.
 */
public interface HttpRequestDataScheme {
}
