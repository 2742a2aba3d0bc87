package maps;

/**
 * Opens the map screens that the pickup screen leads to (choosing the point on the map), over the
 * flow controller it was made with.
 */
public final class MapRouter extends app.ui.factory.ScreenProviderHost {
    public final Object flowController;

    public MapRouter(Object provider, Object flowController) {
        super(provider);
        this.flowController = flowController;
    }
}
