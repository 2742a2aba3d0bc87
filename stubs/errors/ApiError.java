// Stand-in for the 3-D Secure SDK's protocol error: its code, description and the detail (the
// message field it is about).
package errors;

public final class ApiError {
    public final int code;
    public final String description;
    public final String detail;

    public ApiError(int code, String description, String detail) {
        this.code = code;
        this.description = description;
        this.detail = detail;
    }
}
