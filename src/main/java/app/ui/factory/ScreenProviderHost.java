package app.ui.factory;

/**
 * What the screen factories build screens from: the app's service provider, which each screen
 * takes as its first argument.
 */
public class ScreenProviderHost extends routes.RootNavigator {
    public ScreenProviderHost(Object provider) {
        super(provider, null);
    }
}
