package routes;

/**
 * The navigator at the root of the screen tree: the screens it opens are built with its host's
 * services (the provider it holds). Every navigator that the screen factories are handed is one.
 */
public abstract class RootNavigator extends core.ProviderHolder {
    /** What the screens opened from the root are built with: the provider, as the factories read it. */
    public final Object host;

    protected RootNavigator(Object provider, Object request) {
        super(provider, request);
        this.host = provider;
    }
}
