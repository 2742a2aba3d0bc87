package common;

import java.util.function.Consumer;

/**
 * Listens to the about screen's list of links. Kind 5: the link picked goes to the view, which
 * opens it; the strings stay with the listener for the texts it shows.
 */
public final class AboutViewListeners implements Consumer {
    public final int kind;
    public final Object view;
    public final Object strings;

    public AboutViewListeners(int kind, Object view, Object strings) {
        this.kind = kind;
        this.view = view;
        this.strings = strings;
    }

    @Override
    public void accept(Object link) {
        if (view instanceof Consumer) {
            ((Consumer) view).accept(link);
        }
    }
}
