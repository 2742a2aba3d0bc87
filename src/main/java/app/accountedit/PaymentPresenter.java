/*
 * Shows payment instructions for a top-up order and waits for an update to that order. The
 * constructor sends the instruction text. onStart chains the payment flow's message stream through
 * a filter, a map, a check and another filter, and PaymentMethodHandler then turns the surviving
 * order into paymentResult and closes the screen. An exit event closes the screen too, which
 * leaves paymentResult null.
 */
package app.accountedit;

import payments.PaymentResult;
import accounts.PaymentFlow;
import app.api.PaymentMethod;
import app.callbacks.ModeCallback;
import app.di.AppComponent;
import events.Event;
import app.account.PairFactory;
import form.InstructionAction;
import m70.h0_2;
import app.model.EntityId;
import app.model.TypeRegistry;
import paymentbinding.PaymentInstructionScreen;
import app.presenter.BasePresenter;
import app.screens.factory.ScreenFactory;
import app.screen.TopUpScreenPresenter;
import app.services.ServiceProvider;
import u9.i_2;
import booking.ScreenModel;
import viewevents.ExitAction;
import app.screens.ExitEvent;
import z60.l;

public final class PaymentPresenter extends BasePresenter implements app.checkout3.RetryScreen {
    public PaymentFlow paymentFlow;
    public ScreenFactory cardGateway;
    public ScreenFactory mpesaGateway;
    public final PaymentMethod paymentMethod;
    public PaymentResult paymentResult;
    /**
     * Compared with each update's paymentOrderId by the kind 0 filter.
     */
    public final EntityId accountKey;
    /** What a retry offered on this screen runs with; none unless the screen gives one. */
    public app.core.ColorSet retryContext;

    public PaymentPresenter(ServiceProvider serviceProvider, String str, EntityId entityId, PaymentMethod paymentMethod) {
        super(serviceProvider);
        this.accountKey = entityId;
        this.paymentMethod = paymentMethod;
        this.factory = new PairFactory(4);
        // Sent from the constructor, so the instruction text is queued before onStart runs.
        dispatch(InstructionAction.SHOW_INSTRUCTION, str);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Takes the first payment order update that belongs to this account.
        y70.b_2 subject = this.paymentFlow.client.messages.subject;
        // Kind 0 drops updates that belong to other orders.
        PaymentMethodHandler orderFilter = new PaymentMethodHandler(this, 0);
        subject.getClass();
        l filtered = i_2.v(new m70.d_2(subject, orderFilter, 5));
        ModeCallback orderMapper = new ModeCallback(24);
        filtered.getClass();
        // ModeCallback 24 maps each kept message to the value that the later steps treat as an
        // ApiPaymentOrder.
        l mapped = i_2.v(new h0_2(filtered, orderMapper, 3));
        ModeCallback orderCheck = new ModeCallback(25);
        mapped.getClass();
        l checked = i_2.v(new m70.d_2(mapped, orderCheck, 5));
        // The kind 1 filter lets every order through.
        PaymentMethodHandler orderAccept = new PaymentMethodHandler(this, 1);
        checked.getClass();
        // Only the final stage is added to disposables.
        a70.c_2[] subscriptions = {i_2.v(new m70.d_2(checked, orderAccept, 5)).p().o(new PaymentMethodHandler(this, 2), e70.e_2.e, e70.e_2.c)};
        this.disposables.d(subscriptions);
    }

    @Override
    public final void onEvent(Event event) {
        // Other exit actions are ignored.
        if (((ExitEvent) event).action == ExitAction.EXIT) {
            updateView();
        }
    }

    @Override
    public final ScreenModel buildScreen() {
        // Builds the instruction view and sets its title label, close icon and toolbar title.
        TopUpScreenPresenter screen = new TopUpScreenPresenter(getContext(), 9);
        PaymentInstructionScreen binding = (PaymentInstructionScreen) screen.binding;
        binding.instructionTitle.setLabel(screen.texts().paymentInstructionTitle());
        binding.toolbar.setNavigationIcon(screen.icons.icon("CROSS"));
        binding.toolbar.setTitle(screen.strings.current().topUpTitle());
        return screen;
    }

    /** Closes the screen: its close button, and once the order is paid (paymentResult is then its result). */
    @Override
    public final void updateView() {
        finish();
    }

    /** Shows or hides the screen's progress. */
    public final void setLoading(boolean loading) {
        dispatch(InstructionAction.SHOW_PROGRESS, loading);
    }

    /** Offers the passenger a retry, which the handler runs. */
    public final void showRetry(Object handler) {
        dispatch(InstructionAction.SHOW_RETRY, handler);
    }

    /** Closes the retry prompt that the handler was shown with. */
    @Override
    public final void dismissRetry(app.core.ColorSet retryAction) {
        dispatchWith(InstructionAction.SHOW_RETRY, null);
    }

    @Override
    public final void sendCommand(app.checkout3.commands.MergeAccountCommandType command, Object value) {
        // Forwards commands from the RetryScreen side to dispatchWith unchanged.
        dispatchWith(command, value);
    }

    @Override
    public final void initDependencies() {
        AppComponent screenComponent = ((ServiceProvider) this.serviceProvider).injector.component;
        // Both factories use the same type registry and differ only in their variant number;
        // accept picks one by payment method.
        this.mpesaGateway = new ScreenFactory((TypeRegistry) screenComponent.typeRegistryProvider.get(), 6);
        this.cardGateway = new ScreenFactory((TypeRegistry) screenComponent.typeRegistryProvider.get(), 7);
        // onStart reads this flow's message stream, so the flow has to be set before then.
        this.paymentFlow = screenComponent.providePaymentFlow();
    }
}
