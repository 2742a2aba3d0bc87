package app.info;

import app.presenter.BasePresenter;

/**
 * The info screen: opened from the menu with the app's service provider, or from a trip with the
 * common texts it shows (kind 2: the trip's info).
 */
public class InfoScreen extends BasePresenter {
    public final Object strings;
    public final int kind;

    public InfoScreen(Object serviceProvider) {
        super(serviceProvider);
        this.strings = null;
        this.kind = 0;
    }

    public InfoScreen(Object strings, int kind) {
        super(null);
        this.strings = strings;
        this.kind = kind;
    }
}
