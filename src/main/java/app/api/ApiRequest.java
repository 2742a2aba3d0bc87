package app.api;

/** A request to the payment API, known by the address it goes to. */
public class ApiRequest {
    private final String url;

    public ApiRequest(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
