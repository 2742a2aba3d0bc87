/*
 * Presenter for a tip screen: inject builds the view and takes the tip repository, onStart listens
 * to that repository's changes, and onEvent turns view actions into closing the screen or sending
 * a tip amount. The repository field is assigned only in inject, and onStart and onEvent both read
 * it, so inject must run before either of them. Observers made in onStart and onEvent are passed
 * to disposables along with the base presenter's own.
 */
package app.filter2;

import app.services.ServiceProvider;
import app.bridge.MessagingCallbacks;
import app.navigation.TransitionType;
import app.ride.TipInteractor;
import app.ride.TipUpdate;
import app.flow.ScreenPresenter;
import app.wiring.AppModule;
import flows.ScreenHandler;
import app.callbacks.TipRepository;
import app.events.EnumObjectEventN;
import app.events.TipAction;
import app.screen3.TipBinding;
import app.dispatch10.BusSessionHolder;
import app.flow2.TaskRunner2;
import nk.EnumObjectEvent;
import app.list2.ViewContext;
import app.event.ViewEvent;
import booking.MultiHandler;
import checkout.BaseOrderPresenter;

public final class CouponScreen extends BaseOrderPresenter {

    public TipRepository tipRepository;

    public CouponScreen(ServiceProvider provider) {
        super(provider);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start builds a new observer over the repository's change stream, with
        // MultiHandler(this, 19) as its handler.
        z60.l changes = this.tipRepository.observeChanges();
        h70.i_2 observer = new h70.i_2(new MultiHandler(this, 19), e70.e_2.e);
        changes.d(observer);
        a70.c_2[] subscriptions = {observer};
        disposables.d(subscriptions);
    }

    @Override
    public final void inject(AppModule module) {
        ViewContext context = this;
        u9.i_2.g(context);
        ScreenPresenter presenter = new ScreenPresenter(context, 4);
        TipBinding binding = (TipBinding) presenter.binding;
        binding.header.setText(presenter.stringsProvider.strings().tipTitle());
        binding.tipSelector.setClickListener(new ScreenHandler(presenter, 14));
        stateHolder = presenter;
        // Its view model reads what the presenter tells it (the tips info) as menu view events.
        itemFactory = (java.util.function.BiFunction<Enum, Object, Object>) app.order.ui.MenuViewEvent::new;
        this.tipRepository = module.tipRepository();
    }

    @Override
    public final void onEvent(ViewEvent viewEvent) {
        EnumObjectEvent event = (EnumObjectEventN) viewEvent;
        // Ordinal 0 of TipAction closes the screen, and 1 sends a tip; all other ordinals are
        // ignored.
        switch (((TipAction) event.type).ordinal()) {
            case 0:
                this.close();
                break;
            case 1:
                // The event value must be a Double, and a value of any other type fails this cast.
                double amount = (Double) event.value;
                TipInteractor interactor = this.tipRepository.interactor;
                // The amount is chained onto the account's tips stream: the stream is mapped
                // through MessagingCallbacks, TipUpdate then applies the amount, and on completion
                // the observer runs TaskRunner2(this, 18).
                z60.l tips = ((BusSessionHolder) interactor.sessionHolder).session.account.tips.observe();
                z60.l mapped = u9.i_2.v(new m70.h0_2(tips, new MessagingCallbacks(interactor, 23), 3));
                z60.a_2 update = u9.i_2.t(new m70.j0_2(mapped, new TipUpdate(interactor, amount)));
                h70.f_2 observer = new h70.f_2(0, e70.e_2.e, new TaskRunner2(this, 18));
                update.l(observer);
                a70.c_2[] subscriptions = {observer};
                disposables.d(subscriptions);
                break;
            default:
                return;
        }
    }

    @Override
    public final TransitionType transition() {
        return TransitionType.FADE;
    }
}
