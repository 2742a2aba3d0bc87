// Stand-in for gRPC's Status (minified as u50.Status): a status code with its description.
package u50;

public final class Status {
    public static final Status UNAVAILABLE = new Status("UNAVAILABLE", null);

    public final String code;
    public final String description;

    public Status(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public Status withDescription(String description) {
        return new Status(code, description);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}
