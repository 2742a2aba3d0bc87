/*
 * Drives a payment screen that shows a code for the user to copy, watches the payment account's
 * event stream and runs a countdown. injectDependencies must run before onStart, because onStart
 * reads interactor and restartTimer reads uiScheduler. onStart sets up the view, subscribes to the
 * store's events through a chain of CopyCodeHandler and CodeMapper steps, and starts the timer.
 * handleEvent then closes the screen, copies the code to the clipboard, or, on confirm, stops the
 * timer and waits on statusSource for the outcome. Every subscription is added to disposables.
 */
package app.checkout3;

import android.content.ClipData;
import android.content.ClipboardManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.actions.ScreenCallback;
import app.api.PaymentType;
import app.base.ScreenBase;
import app.checkout.CheckoutPresenter;
import app.core2.PaymentAccountInteractor;
import app.di.AppComponent;
import a70.Disposable;
import analytics.ContextHolder;
import functions.LogConfig;
import app.mappers.CodeMapper;
import app.model.EntityId;
import app.model.TypeRegistry;
import app.observers.CallbackSubscriber;
import flowable.FlowableOperator;
import operators.MapOperator;
import app.operators.TimerSource;
import app.payment4.PaymentInfo;
import app.presenter.CheckoutScreenPresenter;
import reactive.ObservableSource;
import z60.Scheduler;
import reactive.Observable;
import app.registry.RegistryMapper;
import analytics.SchedulerHolder;
import app.services.ServiceProvider;
import app.singles.SourceOperator;
import app.shapes.SubscriptionUtils;
import actions.PaymentAction;
import app.order.ui.PaymentEvent;
import events.CodeMode;
import app.topup.ui.CopyCodeAction;
import app.events.UiEvent;
import logging.Logger2;

public final class CopyCodeScreen extends ScreenBase {

    /**
     * Payment type set at construction; onStart sends it to the view and shows the code only for
     * one type.
     */
    public final PaymentType type;

    /**
     * Code copied to the clipboard; when it is null, the copy command does nothing.
     */
    public String code;

    public EntityId config;

    public Scheduler uiScheduler;

    /**
     * Single source queried once the user confirms; its result goes to CopyCodeHandler kind 0.
     */
    public final ObservableSource statusSource;

    public ContextHolder contextHolder;

    /**
     * Current countdown subscription. restartTimer disposes it before starting a new one, so at
     * most one timer is live, and confirm disposes it too.
     */
    public CallbackSubscriber timerSubscription;

    public PaymentInfo paymentData;

    public PaymentAccountInteractor interactor;

    public RegistryMapper payloadMapper;

    public RegistryMapper statusMapper;

    /**
     * Set back to true by each restartTimer call.
     */
    public boolean active = true;

    public CopyCodeScreen(
        ServiceProvider services,
        String code,
        EntityId config,
        ObservableSource statusSource,
        PaymentType type) {

        super(services);

        this.code = code;
        this.config = config;
        this.statusSource = statusSource;
        this.type = type;

        factory = new ScreenFactory(8);
    }

    @Override
    public final void injectDependencies() {
        // The session's component, whose primary handler reads the session's wallet store.
        AppComponent holder = services.holder.component;
        AppComponent configData = holder;

        ContextHolder context = configData.getContextHolder();
        Logger2.requireNonNull(context);
        contextHolder = context;

        Scheduler scheduler = configData.provideConfigReader();
        Logger2.requireNonNull(scheduler);
        uiScheduler = scheduler;

        payloadMapper = new RegistryMapper((TypeRegistry) holder.typeRegistryProvider.get(), 9);
        statusMapper = new RegistryMapper((TypeRegistry) holder.typeRegistryProvider.get(), 3);

        // interactor must be set before onStart, which reads interactor.store.source.eventSubject.
        interactor = holder.buildPrimaryHandler();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // View setup: the copy action starts enabled, its mode is copy-to-clipboard and the
        // payment type is forwarded; confirm later disables the action.
        emit(
            CopyCodeAction.ENABLE_ACTION,
            true);

        emit(
            CopyCodeAction.SET_ACTION_TYPE,
            CodeMode.COPY_CODE_TO_CLIPBOARD);

        emit(
            CopyCodeAction.SET_API_PAYMENT_TYPE,
            type);

        // Event stream of the payment account's store, the head of the status chain.
        y70.b_2 statusSubject = interactor.store.source.eventSubject;

        // Each stage is wrapped by Logger2.onObservableAssembly before the next is built on it: a
        // CopyCodeHandler step, a map with CodeMapper 6, another operator with CodeMapper 7, then
        // a final CopyCodeHandler step.
        Observable pending =
            Logger2.onObservableAssembly(
                new FlowableOperator(statusSubject, new CopyCodeHandler(this, 1), 5));

        Observable mapped =
            Logger2.onObservableAssembly(
                new MapOperator(pending, new CodeMapper(6), 3));

        Observable filtered =
            Logger2.onObservableAssembly(
                new FlowableOperator(mapped, new CodeMapper(7), 5));

        // distinctUntilChanged drops a value equal to the one before it, so CopyCodeHandler kind 3
        // sees only changes; errors go to LogConfig.ON_ERROR and completion to the empty action.
        disposables.addAll(new Disposable[] {
            Logger2.onObservableAssembly(
                    new FlowableOperator(filtered, new CopyCodeHandler(this, 2), 5))
                .distinctUntilChanged()
                .subscribe(
                    new CopyCodeHandler(this, 3),
                    LogConfig.ON_ERROR,
                    LogConfig.EMPTY_ACTION)
        });

        // Only this payment type shows the code itself.
        if (type.ordinal() == 8) {
            emit(
                CopyCodeAction.SET_CODE,
                code);
        }

        // Starts the countdown last, after the view has been set up and the status stream
        // subscribed.
        restartTimer();
    }

    /**
     * Starts or restarts the countdown: marks the screen active, replaces any earlier timer
     * subscription and tells the view to show a 900000 ms countdown.
     */
    public final void restartTimer() {
        active = true;

        SubscriptionUtils.dispose(timerSubscription);

        TimeUnit unit = TimeUnit.MINUTES;
        Scheduler timerScheduler = SchedulerHolder.computation;
        // Checks the unit and the computation scheduler before the timer source is built.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(timerScheduler, "scheduler is null");

        // The timer runs on the computation scheduler and its result is delivered on uiScheduler,
        // so CopyCodeHandler kind 4 runs there.
        ObservableSource observable =
            Logger2.onSingleAssembly(new TimerSource(timerScheduler))
                .observeOn(uiScheduler);

        CallbackSubscriber subscriber =
            new CallbackSubscriber(1, new CopyCodeHandler(this, 4), LogConfig.ON_ERROR);
        observable.subscribe(subscriber);
        // Stored so that the next restartTimer call or a confirm can dispose this timer.
        timerSubscription = subscriber;

        disposables.addAll(new Disposable[] {subscriber});

        // 15 minutes in milliseconds
        Long timeout = 900000L;
        emit(
            CopyCodeAction.START_TIMER,
            timeout);
    }

    @Override
    public final void handleEvent(
        UiEvent o) {

        // Branches depend on enum ordinals: 0 closes, 1 copies, 2 confirms. Reordering
        // PaymentAction changes behaviour.
        switch (
            ((PaymentAction) ((PaymentEvent) o).type).ordinal()) {

            // Close request: the screen finishes.
            case 0:
                finish();
                break;

            case 1:
                // Copying needs a code and a ClipboardManager from the context; if either is
                // missing, nothing happens and no error is raised.
                if (code != null) {
                    Object systemService = contextHolder.context.getSystemService("clipboard");
                    ClipboardManager manager;
                    if (systemService instanceof ClipboardManager) {
                        manager = (ClipboardManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        // The clip carries the code as plain text with a null label and replaces
                        // the current primary clip.
                        manager.setPrimaryClip(ClipData.newPlainText(null, code));
                    }
                }
                break;

            case 2: {
                // Confirm: the countdown is stopped and the action disabled, so it can't be
                // pressed again while the status request runs.
                SubscriptionUtils.dispose(timerSubscription);

                emit(
                    CopyCodeAction.ENABLE_ACTION,
                    false);

                // statusSource is wrapped with ScreenCallback 21; its single result goes to
                // CopyCodeHandler kind 0 and errors go to LogConfig.ON_ERROR.
                ObservableSource source =
                    Logger2.onSingleAssembly(
                        new SourceOperator(
                            statusSource,
                            new ScreenCallback(this, 21), 1));

                CallbackSubscriber d =
                    new CallbackSubscriber(1, new CopyCodeHandler(this, 0), LogConfig.ON_ERROR);
                source.subscribe(d);

                disposables.addAll(new Disposable[] {d});
                break;
            }
        }
    }

    @Override
    public final CheckoutScreenPresenter getPresenter() {
        // A new CheckoutPresenter is built on each call, from the screen's context and the
        // services' store.
        return new CheckoutPresenter(
            getContext(),
            services.getStore());
    }
}
