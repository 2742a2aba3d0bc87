/*
 * A payment-card list screen built on ItemListScreen that follows card attempts and submits the
 * accepted one when it stops. inject pulls its services from the app module's core and app
 * components. onStart then passes every item already in the sync worker's chat index to
 * updateAttempt and listens for read and chat changes and for results of the listed items. onStop
 * sends a card submission only when an attempt was accepted and cacheState is set.
 */
package app.filter2;

import app.async.LoggerCallbacks;
import app.services.ServiceProvider;
import app.payment4.PaymentCardItem;
import app.dispatch5.ChatIndex;
import app.wiring.AppModule;
import app.payment.card.ItemListScreen;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import app.wrapper2.StaticCallbacks;
import app.flow3.SyncWorker;
import app.di.AppComponent;
import app.holder.DispatchHolder;
import app.core2.MultiTypeHolder;
import app.payment.card.submit.CardSubmission;
import app.core2.ResultStore;
import app.payment7.PaymentOptions;

public final class ReadyScreen extends ItemListScreen {
    public static final int INITIAL_STATE = 0;
    public final boolean readOnly;
    public ArrayList items;
    public PaymentOptions cacheState;
    public DispatchHolder dataSource;
    public ResultStore resultStore;
    /** What the user chose on this screen, for the screen that opened it; null until then. */
    public Object readyResult;
    /** Whether, once a card is accepted, the screen waits a second (input disabled) before it closes. */
    public boolean delayedClose;

    public ReadyScreen(ServiceProvider serviceProvider, List cards, boolean readOnly) {
        super(serviceProvider, cards);
        this.readOnly = readOnly;
    }

    /** The screen a sign-in step opens, built with the app's services that the step's services carry. */
    public ReadyScreen(app.context2.StepServices services, List cards, boolean readOnly) {
        this((ServiceProvider) services.provider, cards, readOnly);
    }

    public ReadyScreen(ServiceProvider serviceProvider, MultiTypeHolder value, boolean readOnly) {
        this(serviceProvider, (List) value.first, readOnly);
        // The holder's second value is the item list that onStart passes to observeResults.
        ArrayList items = (ArrayList) value.second;
        // an empty list is kept as null
        this.items = items == null || items.isEmpty() ? null : items;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ChatIndex store = ((SyncWorker) dataSource.worker).index;
        // Values from both indexes go into one set, so an item present in byStatus and byChat is
        // passed to updateAttempt once.
        HashSet completed = new HashSet<>(store.byStatus.values());
        completed.addAll(store.byChat.values());
        for (PaymentCardItem completedDispatch : (HashSet<PaymentCardItem>) completed) {
            updateAttempt(completedDispatch);
        }
        ChatIndex store2 = ((SyncWorker) dataSource.worker).index;
        // Read-state and chat-update streams feed ReadyScreenCallback kind 0, and results for
        // items feed kind 1; both subscriptions are added to disposables.
        z60.l observable = z60.l.x(store2.readChanged, store2.chatUpdated);
        ReadyScreenCallback onReadChanged = new ReadyScreenCallback(this, 0);
        uh.b_2 onError = e70.e_2.e;
        e70.b_2 onComplete = e70.e_2.c;
        h70.i_2 subscription1 = new h70.i_2(onReadChanged, onError);
        observable.d(subscription1);
        a70.c_2[] subscriptions = {subscription1, resultStore.observeResults(items).o(new ReadyScreenCallback(this, 1), onError, onComplete)};
        disposables.d(subscriptions);
    }

    @Override
    public final void inject() {
        AppModule module = host.services.module;
        AppComponent coreComponent = module.coreComponent;
        this.paymentService = coreComponent.provideAuthClient();
        coreComponent.provideRequestTokenSource();
        AppComponent appComponent2 = module.appComponent;
        phone.PhoneNumberService featureFlags = appComponent2.providePhoneNumberService();
        u9.i_2.g(featureFlags);
        this.phoneNumberUtil = featureFlags;
        this.sessionConfig = module.createSettingsScreen();
        z60.r_2 configReader = appComponent2.provideConfigReader();
        u9.i_2.g(configReader);
        this.scheduler = configReader;
        this.settingsProvider = module.createLoginFlow();
        // onStart reads dataSource and resultStore, so both are null until inject has run.
        this.dataSource = coreComponent.provideSyncWorkerFactory();
        this.resultStore = coreComponent.provideAuthClient();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Submission happens only when an attempt was accepted and cacheState is set. The methods
        // sent come from store.options, not from cacheState.
        if (acceptedAttempt != null && cacheState != null) {
            ResultStore store = resultStore;
            CardSubmission request = buildRequest();
            z60.s_2 submission = store.submit(((PaymentOptions) store.options).methodsById.values(), request);
            // The outcome is not returned to the screen: StaticCallbacks(28) receives it, and
            // failures are logged through the screen's logger.
            submission.j(new h70.f_2(1, new StaticCallbacks(28), new LoggerCallbacks(logger, 19)));
        }
    }
}
