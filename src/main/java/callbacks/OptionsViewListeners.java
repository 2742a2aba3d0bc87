package callbacks;

import java.util.function.Consumer;

import events.OptionsAction;
import events.OptionsEvent;

/**
 * Turns clicks on the options screen into its events. Kind 21 is the action button: it saves the
 * options chosen. The event goes to the view, which hands its events to the presenter.
 */
public final class OptionsViewListeners implements Runnable {
    public final Object view;
    public final int kind;

    public OptionsViewListeners(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view instanceof Consumer) {
            ((Consumer) view).accept(new OptionsEvent(OptionsAction.SAVE, null));
        }
    }
}
