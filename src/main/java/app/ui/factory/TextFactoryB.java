package app.ui.factory;

import java.util.function.Consumer;

/**
 * The callback of a screen or dialog the trip screen's navigator opens: it gets the opened one's id
 * and hands it to the navigator to show. The kinds the trip screen builds (26, 27, 29) all do this.
 */
public class TextFactoryB implements Consumer {
    public final ViewBuilder host;
    public final int kind;

    public TextFactoryB(ViewBuilder host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void accept(Object id) {
        this.host.show(id);
    }
}
