/*
 * Lists top-up payment methods and lets the user pick one. onStart sends the stored list to the
 * view. handleEvent either stores the chosen method and finishes, or just finishes and leaves
 * selectedMethod null.
 */
package app.checkout3;

import java.util.ArrayList;
import java.util.List;

import app.api.PaymentMethod;
import app.base.ScreenBase;
import app.dispatch12.StreamStepHandler;
import app.presenter.CheckoutScreenPresenter;
import app.screen.TopUpScreenPresenter;
import app.services.ServiceProvider;
import app.topup.events.TopUpMethodsEvent;
import app.topup.events.TopUpMethodsEventType;
import app.topup.ui.TopUpAction;
import app.topup.views.TopUpViews;
import app.events.UiEvent;

public final class TopUpMethodsScreen extends ScreenBase {

    public final ArrayList<PaymentMethod> topUpMethods;

    public PaymentMethod selectedMethod;

    public TopUpMethodsScreen(
        ServiceProvider services,
        List<PaymentMethod> topUpMethods) {

        super(services);

        factory = new ScreenFactory(13);

        // Copied into a new ArrayList, so later changes to the caller's list don't reach the
        // screen; a null list throws here.
        this.topUpMethods = new ArrayList<>(topUpMethods);
    }

    @Override
    public final void injectDependencies() {
        // Only dereferences the component: nothing is stored, and a null component throws
        // NullPointerException.
        services.holder.appComponent.getClass();
    }

    @Override
    public final void onStart() {
        super.onStart();

        emit(
            TopUpAction.SHOW_TOP_UP_METHODS,
            topUpMethods);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        TopUpMethodsEvent e = (TopUpMethodsEvent) event;

        switch (((TopUpMethodsEventType) e.type).ordinal()) {

            case 1:
                // The chosen method is stored before finishing so it can be read afterwards.
                selectedMethod = (PaymentMethod) e.payload;

                finish();
                break;

            case 0:
                finish();
        }
    }

    @Override
    public final CheckoutScreenPresenter getPresenter() {
        // A new presenter on every call: its title shows the session's limits and a
        // StreamStepHandler is set as the list's listener.
        TopUpScreenPresenter presenter =
            new TopUpScreenPresenter(getContext(), 14);

        TopUpViews views = (TopUpViews) presenter.view;

        views.title.setValue(presenter.session.getSessionData().getLimits());

        views.list.setListener(
            new StreamStepHandler(presenter, 9));

        return presenter;
    }
}
