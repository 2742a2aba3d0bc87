package actions;

import java.util.Collections;
import java.util.List;

import api.ApiClient;
import app.filter2.OrderCancelPresenter;
import app.order.ui.OrderAction;
import model.ClientSettings;

/**
 * Takes the result of an action a screen started. Kind 27: the reloaded cancellation reasons are
 * shown on the order cancel screen (none loaded shows an empty list). The client settings and API
 * client in force when the reload started stay with the callback.
 */
public final class ActionCallbacks implements c70.f_2<Object> {
    public final OrderCancelPresenter presenter;
    public final ClientSettings settings;
    public final ApiClient client;
    public final int kind;

    public ActionCallbacks(OrderCancelPresenter presenter, ClientSettings settings, ApiClient client, int kind) {
        this.presenter = presenter;
        this.settings = settings;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        List reasons = value == null ? Collections.EMPTY_LIST : (List) value;
        presenter.showState(OrderAction.SHOW_ITEMS, reasons);
    }
}
