package flows;

import java.util.function.Consumer;

import android.view.View;

import app.flow.BindingPresenter;
import session.SessionHost;

/**
 * Kind 23: told the id of the screen a session host opened (the settings' screen); keeps it, so
 * the flow can show or close that screen later. Kind 14: the click listener of the tip screen's
 * selector (made with the screen's view model): a click selects the clicked selector, a second
 * one clears it.
 */
public final class ScreenHandler implements Consumer<Object> {
    public final SessionHost host;
    /** Kind 14: the tip screen's view model. */
    public final BindingPresenter presenter;
    public final int kind;
    /** The id of the screen opened last; null until one is. */
    public Integer screenId;

    public ScreenHandler(SessionHost host, int kind) {
        this.host = host;
        this.presenter = null;
        this.kind = kind;
    }

    public ScreenHandler(BindingPresenter presenter, int kind) {
        this.host = null;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 14) {
            View clicked = (View) value;
            clicked.setSelected(!clicked.isSelected());
            return;
        }
        this.screenId = (Integer) value;
    }
}
