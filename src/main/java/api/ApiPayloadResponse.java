package api;

/**
 * A response that carries a payload.
 */
public class ApiPayloadResponse {
    public Object payload;

    public ApiPayloadResponse() {
    }

    public ApiPayloadResponse(Object payload) {
        this.payload = payload;
    }
}
