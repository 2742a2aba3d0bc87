// Stand-in for gRPC's Status (here u50.CallStatus): a status code with its description.
package u50;

public final class CallStatus {
    public static final CallStatus UNAVAILABLE = new CallStatus("UNAVAILABLE", null);
    /** DEADLINE_EXCEEDED, under its minified name. */
    public static final CallStatus h = new CallStatus("DEADLINE_EXCEEDED", null);

    public final String code;
    public final String description;
    /** The code as the status codes enum gives it. */
    public final h1_2 a;

    public CallStatus(String code, String description) {
        this.code = code;
        this.description = description;
        this.a = h1_2.valueOf(code);
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(code, description);
    }

    /** withDescription, under its minified name. */
    public CallStatus b(String description) {
        return withDescription(description);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}
