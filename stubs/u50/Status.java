// Stand-in for gRPC's Status (minified as u50.Status): a status code with its description.
package u50;

public final class Status {
    public static final Status UNAVAILABLE = new Status("UNAVAILABLE", null);
    /** DEADLINE_EXCEEDED, under its minified name. */
    public static final Status h = new Status("DEADLINE_EXCEEDED", null);

    public final String code;
    public final String description;
    /** The code as the status codes enum gives it. */
    public final h1_2 a;

    public Status(String code, String description) {
        this.code = code;
        this.description = description;
        this.a = h1_2.valueOf(code);
    }

    public Status withDescription(String description) {
        return new Status(code, description);
    }

    /** withDescription, under its minified name. */
    public Status b(String description) {
        return withDescription(description);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}
