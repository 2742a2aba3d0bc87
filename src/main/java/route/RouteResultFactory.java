package route;

/** Where the payment routes' results come from; ID tags the results (a free number, chosen once). */
public final class RouteResultFactory {
    public static final int ID = 1847;

    private RouteResultFactory() {
    }
}
