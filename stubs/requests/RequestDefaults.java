// Stand-in for Play services' location request defaults: the default priority (102, balanced power).
package requests;

public final class RequestDefaults {
    public static final int VALUE = 102;

    private RequestDefaults() {
    }
}
