/*
 * Builds a new SosScreen from the host's provider, the text and the label on each get() call.
 * Every kind yields the same screen, and no transition is assigned here.
 */
package app.ui.factory;

import app.checkout3.SosScreen;
import app.services.ServiceProvider;
import java.util.function.Supplier;

public final class TextFactory implements Supplier {
    public final int kind;
    public final ScreenProviderHost host;
    public final String text;
    public final String label;

    public TextFactory(ScreenProviderHost host, String text, String label, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.text = text;
        this.label = label;
    }

    @Override
    public final Object get() {
        SosScreen screen = new SosScreen((ServiceProvider)this.host.provider, this.text, this.label);
        return screen;
    }
}
