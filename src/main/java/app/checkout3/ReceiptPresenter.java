/*
 * Runs a phone-number step that keeps sending disabled until a valid number arrives, then sends a
 * SessionRequest through the session client. Events come in as SuccessEvent and are dispatched by
 * type ordinal: 0 re-renders, 1 stores and validates a number, 2 sends, 3 marks the step finished.
 * Ordinals 1 and 2 share phoneNumber, so the send uses whatever number event came last. init must
 * run first: it fills interactor, which a send reaches the client through, and presenter, which
 * getPresenter returns.
 */
package app.checkout3;

import app.api.WireCodeEnum;
import app.api.SessionRequest;
import app.bridge.ListenerAdapter;
import functions.LogConfig;
import app.cache.CacheStore;
import events.Event;
import app.core.PayloadEvent;
import app.core2.SessionBridge;
import app.di.AppComponent;
import a70.Disposable;
import app.core.ErrorHandler;
import app.screens.SuccessEvent;
import app.screens.SuccessType;
import app.flow3.StateHolder;
import app.list2.TextFieldBinder;
import app.navigation2.TaskMapper;
import observers.Subscriber;
import app.base.StepTarget;
import io.reactivex.rxjava3.core.SingleSource;
import app.screen.TopUpScreenPresenter;
import app.services.ServiceProvider;
import app.session.SessionProvider;
import singleops.FlatMapOperator;
import operators.MapOperator;
import sessiondata.SessionData;
import app.topup.ui.ViewField;
import app.ui.connectivity.ConnectivityScreen;
import app.util.Utils;
import app.util4.PhoneValidator;
import app.wallet.TaskRunner2;
import booking.ScreenViewModel;

public final class ReceiptPresenter extends StepTarget {

    /**
     * Copied into the request field of every SessionRequest a send builds.
     */
    public final WireCodeEnum connectivity;

    public TopUpScreenPresenter presenter;

    public SessionBridge interactor;

    /**
     * Holds the last number from an ordinal-1 event even when it failed validation; stays null if
     * a send comes before any number event.
     */
    public String phoneNumber;

    /**
     * Set only by an ordinal-3 event, just before rendering; nothing in this class clears it.
     */
    public boolean finished;

    public ReceiptPresenter(ServiceProvider serviceProvider, WireCodeEnum arg) {
        super(serviceProvider);
        connectivity = arg;
        parameterFactory = new ScreenFactory(2);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resets sending to off on every start, after the base start has run, so only a later
        // ordinal-1 event can switch it on.
        putValue(ViewField.ALLOW_SEND, Boolean.FALSE);
    }

    @Override
    public final void onEvent(Event event) {
        // The cast throws ClassCastException for any other event type; ordinals above 3 fall
        // through and are ignored.
        PayloadEvent successEvent = (SuccessEvent) event;
        int ordinal = ((SuccessType) successEvent.type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    finished = true;
                    render();
                    return;
                }
                // Progress is switched on before the request is built, and this method never
                // switches it off again.
                putValue(ViewField.SHOW_PROGRESS, Boolean.TRUE);
                SessionBridge interactor = this.interactor;
                String phoneNumber = this.phoneNumber;
                // The client is reached through the interactor's state holder; interactor is null
                // until init runs, so a send before init throws NullPointerException.
                SessionProvider sessionProvider = (SessionProvider) ((StateHolder) interactor.target).context.provider;
                SessionRequest sessionRequest = new SessionRequest();
                sessionRequest.request = connectivity;
                sessionRequest.phoneNumber = phoneNumber;
                SingleSource response = sessionProvider.client.fetch(sessionRequest);
                // The reply is mapped with TaskMapper, then flat-mapped through a TaskRunner2
                // bound to this presenter, then delivered to a ListenerAdapter; errors go to the
                // shared LogConfig handler.
                TaskMapper mapper = new TaskMapper(13);
                SingleSource mapped = Utils.wrapSingle(new MapOperator(response, mapper, 1));
                TaskRunner2 runner = new TaskRunner2(this, 18);
                SingleSource chained = Utils.wrapSingle(new FlatMapOperator(mapped, runner, 2));
                ListenerAdapter listener = new ListenerAdapter(this, 16);
                ErrorHandler errorHandler = LogConfig.ERROR_HANDLER;
                Subscriber subscriber = new Subscriber(1, listener, errorHandler);
                chained.subscribe(subscriber);
                // Keep the subscription so it can be disposed with the presenter
                Disposable[] subscriptions = {subscriber};
                disposables.addAll(subscriptions);
                return;
            }
            // The assignment stores the number before validation, so an invalid number is still
            // kept; the validation result alone decides ALLOW_SEND.
            Boolean valid = PhoneValidator.isNumberValid(phoneNumber = (String) successEvent.payload);
            putValue(ViewField.ALLOW_SEND, valid);
            return;
        }
        render();
    }

    @Override
    public final ScreenViewModel getPresenter() {
        // Null until init has run.
        return presenter;
    }

    public final void init() {
        AppComponent holder = serviceProvider.root.component;
        StateHolder stateHolder = (StateHolder) holder.loadStateHolder.get();
        this.interactor = new SessionBridge(stateHolder);
        // A missing cache store fails the check here, before any view binding takes place.
        CacheStore cacheStore = ((AppComponent) holder.appContext).provideCacheStore();
        Utils.checkNotNull(cacheStore);
        TopUpScreenPresenter presenter = new TopUpScreenPresenter(cacheStore, 6);
        final SessionData sessionData = presenter.session.getSessionData();
        final ConnectivityScreen sheetPresenter = (ConnectivityScreen) presenter.view;
        // The back button gets the ARROW_LEFT icon and also a default label from the session data.
        sheetPresenter.backButton.bind(presenter.icons.get("ARROW_LEFT"));
        sheetPresenter.backButton.bindDefault(sessionData.getBackLabel());
        sheetPresenter.connectionReceiver.bind(sessionData.getConnectionTitle());
        final TextFieldBinder filterMapper = sheetPresenter.statusFilter;
        // The status items and the filter handler are both set before apply runs, so apply sees
        // both.
        filterMapper.setItems(sessionData.getStatusItems());
        sheetPresenter.filterHandler.bind(sessionData.getFilterHandler());
        filterMapper.apply();
        // The field is assigned only after every binding is done, so getPresenter never returns a
        // half-bound view model.
        this.presenter = presenter;
    }
}
