package api;

/**
 * A response that carries one value.
 */
public class ApiValueResponse {
    public Object value;

    public ApiValueResponse() {
    }

    public ApiValueResponse(Object value) {
        this.value = value;
    }
}
