package api;

/**
 * A response that carries the result of a request.
 */
public class ApiResultResponse {
    public Object result;

    public ApiResultResponse() {
    }

    public ApiResultResponse(Object result) {
        this.result = result;
    }
}
