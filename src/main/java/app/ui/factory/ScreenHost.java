package app.ui.factory;

import core.ProviderHolder;

/**
 * What the screen factories build screens from: the app's service provider, which each screen
 * takes as its first argument.
 */
public class ScreenHost extends ProviderHolder {
    public ScreenHost(Object provider) {
        super(provider, null);
    }
}
