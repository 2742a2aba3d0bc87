package app.ui.factory;

import core.ProviderHolder;

/**
 * What the screen factories build screens from: the app's service provider, which each screen
 * takes as its first argument.
 */
public class ScreenProviderHost extends ProviderHolder {
    public ScreenProviderHost(Object provider) {
        super(provider, null);
    }
}
