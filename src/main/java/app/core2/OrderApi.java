package app.core2;

/** The server API's order requests, as an order session's client holds them. */
public interface OrderApi {
}
