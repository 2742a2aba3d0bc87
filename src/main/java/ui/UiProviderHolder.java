package ui;

import core.ProviderHolder;

/** A ProviderHolder that a screen of the UI holds; the screens it opens take its provider. */
public class UiProviderHolder extends ProviderHolder {
    public UiProviderHolder(Object provider, Object request) {
        super(provider, request);
    }
}
