// Stand-in for the 3-D Secure SDK's protocol error: its code, description and the detail (the
// message field it is about); thrown where a challenge response fails to parse.
package errors;

public final class ApiError extends RuntimeException {
    public final int code;
    public final String description;
    public final String detail;

    public ApiError(int code, String description, String detail) {
        super(description);
        this.code = code;
        this.description = description;
        this.detail = detail;
    }
}
