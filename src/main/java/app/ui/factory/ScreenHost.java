package app.ui.factory;

/**
 * What the screen factories build screens from: the app's service provider, which each screen
 * takes as its first argument.
 */
public class ScreenHost {
    public final Object provider;

    public ScreenHost(Object provider) {
        this.provider = provider;
    }
}
