package api;

/**
 * A response that carries data.
 */
public class ApiDataResponse {
    public Object data;

    public ApiDataResponse() {
    }

    public ApiDataResponse(Object data) {
        this.data = data;
    }
}
