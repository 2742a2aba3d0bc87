package app.endpoint;

/** A server to connect to: its host name and port. */
public final class Endpoint implements java.io.Serializable {
    public final String host;
    public final int port;
    /** Where the endpoint's packets go: its host. */
    public final String address;

    public Endpoint(String host, int port) {
        this.host = host;
        this.port = port;
        this.address = host;
    }

    /** The host that requests finally go to; an endpoint names it directly. */
    public String finalHost() {
        return host;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
