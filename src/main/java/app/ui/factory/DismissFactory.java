package app.ui.factory;

/**
 * The trip screen's dialog callback under the name its authorization dialog uses: the shown
 * dialog's id goes to the navigator, as with TextFactoryB. The trip screen builds kind 8.
 */
public final class DismissFactory extends TextFactoryB {
    public DismissFactory(ViewBuilder host, int kind) {
        super(host, kind);
    }
}
