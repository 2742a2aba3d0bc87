package app.filter2;

import java.util.List;

import app.ui.factory.FlowCallback;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.TransitionFactory;
import app.ui.factory.TransitionHost;
import flowcontrol.FlowController;

/**
 * The main screen's debt top-up steps, as the wallet's own (PaymentListLoader) over the main
 * screen's host: kind 1 opens the choice among the merchant's top-up methods and gives the one
 * picked; kind 0 opens the card form for the card routes and goes on once it closed with a card.
 */
public final class WalletTopUpMapper implements c70.i_2 {
    public final MainPresenter presenter;
    public final int kind;

    public WalletTopUpMapper(MainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object value) {
        List list = (List) value;
        TransitionHost host = presenter.addressController;
        FlowController flow = (FlowController) host.flowController;
        if (kind == 1) {
            return u9.i_2.u(new g70.b_2(flow.open(presenter, new TransitionFactory(host, list, 7), new FlowCallback(host, 17)), new MixedCallbacks(11), 0));
        }
        z60.g_2 added = u9.i_2.u(new g70.b_2(flow.open(presenter, new TransitionFactory(host, list, 0), new FlowCallback(host, 13)), new MixedCallbacks(10), 0));
        return u9.i_2.u(new k70.v_2(added, new MixedCallbacks(14), 1));
    }
}
