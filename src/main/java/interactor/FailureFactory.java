package interactor;

import java.util.function.Consumer;

/**
 * The callback of a screen the hub opens: it tells the hub the id of the screen opened for its
 * kind, so the hub knows which screen answers that kind.
 */
public class FailureFactory implements Consumer {
    public final FactoryHub hub;
    public final int kind;

    public FailureFactory(FactoryHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void accept(Object screenId) {
        hub.openedScreens.put(kind, (Integer) screenId);
    }
}
