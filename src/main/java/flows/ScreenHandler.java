package flows;

import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.customer.ui.TipsItem;
import app.flow.ScreenPresenter;
import app.screen3.TipBinding;
import session.SessionHost;

/**
 * Kind 23: told the id of the screen a session host opened (the settings' screen); keeps it, so
 * the flow can show or close that screen later. Kind 14: the click listener of the tip screen's
 * selector (made with the screen's view model): the clicked tip is shown selected, the others not.
 */
public final class ScreenHandler implements Consumer<Object> {
    public final SessionHost host;
    /** Kind 14: the tip screen's view model. */
    public final ScreenPresenter presenter;
    public final int kind;
    /** The id of the screen opened last; null until one is. */
    public Integer screenId;

    public ScreenHandler(SessionHost host, int kind) {
        this.host = host;
        this.presenter = null;
        this.kind = kind;
    }

    public ScreenHandler(ScreenPresenter presenter, int kind) {
        this.host = null;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 14) {
            TipsItem clicked = (TipsItem) value;
            app.list2.ListDelegate tips = ((TipBinding) presenter.binding).tipSelector;
            List<TipsItem> shown = new ArrayList<>();
            for (Object item : tips.items) {
                shown.add(new TipsItem(((TipsItem) item).value, ((TipsItem) item).value == clicked.value));
            }
            tips.setItems(shown);
            return;
        }
        this.screenId = (Integer) value;
    }
}
