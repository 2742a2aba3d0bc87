package streams;

import java.util.ArrayList;
import java.util.Collection;

import app.filter2.FlowPresenter;
import app.order.ui.SelectableItem;
import app.order.ui.OptionsCommand;
import app.order.ui.ServiceViewEvent;

/**
 * Hands what a screen's stream emits to its presenter. Kind 28: the options saved last mark the
 * matching items selected and the list is shown again. Kinds 18 (settings) and 25 (app info)
 * show the value as the screen's state.
 */
public final class ScreenCallbacks implements c70.f_2<Object> {
    public final FlowPresenter presenter;
    public final int kind;

    public ScreenCallbacks(FlowPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 28: {
                Collection chosen = (Collection) value;
                ArrayList items = (ArrayList) presenter.state;
                for (Object item : items) {
                    ((SelectableItem) item).selected = chosen.contains(((SelectableItem) item).item);
                }
                presenter.render(new ServiceViewEvent(OptionsCommand.SHOW_OPTIONS, items));
                return;
            }
            default:
                presenter.render(value);
        }
    }
}
