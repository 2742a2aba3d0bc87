/*
 * Drives one of seven screens, chosen by kind: 0 payment card selection, 1 selection mode, 2
 * coupon code entry, 3 a screen with only an exit button, 4 tips, 5 order cancellation, and any
 * other value the booking time screen. The constructor calls createScreen, which builds the view
 * binders for that kind. actions() turns those binders' clicks and list events into typed actions
 * merged in one MultiTaskHandler stream. handleEvent applies incoming events to the same binders.
 * All three switch on the same kind and cast screen and events to that kind's types, so a mismatch
 * fails with ClassCastException.
 */
package app.flow;

import com.google.android.gms.internal.measurement.l4_2;

import resources.StringsProvider;
import ui.DialogAction;
import app.dispatch2.EventFactory;

import app.api.ValidationResult;

import app.list2.BaseViewBinder;
import binders.ChoiceBinder;
import app.list2.ListData;
import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import binders.SwitchBinder;
import binders.TextInputBinder;
import app.list2.ValueBinder;
import app.list2.ViewBinderBase;

import booking.TimeScreenState;

import app.bridge.ListenerAdapter;
import app.bridge.MessagingCallbacks;

import app.wrapper.ModeConsumer;

import net.valsarex.SessionEventFactory;
import net.valsarex.SessionScreenState;

import channels.DelayedValue;
import channels.EventChannel;

import app.checkout3.ScreenFactory;

import app.util4.KeyValuePair;
import app.util4.Lists;

import app.passenger.dispatch.ActionConsumer;

import app.ride.session.SessionHolder;

import app.coupon.CouponCodeNormalizer;
import app.coupon.CouponFormFragment;
import app.coupon.CouponMapper;

import analytics.StringFormatter;

import app.dispatch10.ScreenDispatcher;
import events.Event;

import app.dispatch13.ActionDispatcher;

import app.events.BackExitAction;
import app.events.BookingTimeAction;
import app.events.CancelOrderAction;
import app.events.CancelOrderEvent;
import app.events.CardSelectionAction;
import app.events.CouponCodeAction;
import app.events.SelectionModeAction;
import app.events.TipAction;

import app.map.items.FactoryBiFunction;

import booking.MultiHandler;

import operators.PeekOperator;
import flowable.FlowableOperator;
import flowable.FlowableZipper;

import format.Formatters;

import app.dispatch5.SwitchFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lists.ListPosition;

import mapping.IndexedMapping;

import app.model.Amount;

import app.order.ui.AddCardCommand;
import app.order.ui.CardEvent;
import app.order.ui.ChannelEvent;
import app.order.ui.CompanyChannels;
import app.order.ui.MenuViewEvent;
import app.order.ui.OptionsCommand;
import app.order.ui.OrderAction;
import orderui.OrderCancellation;
import app.order.ui.ServiceViewEvent;
import app.order.ui.TimeAction;
import app.order.ui.TimeBounds;
import app.order.ui.TipsCommand;
import app.order.ui.TipsInfo2;
import app.order.ui.WalletActivationCommand;
import app.order.ui.WalletViewEvent;
import app.order.ui.WaypointViewEvent;

import app.account.PairFactory;

import payments.PaymentItem;

import presenter.PresenterBase;

import progress.ProgressMessage;

import reactive.Observable;

import app.ride.MappingFunction;

import selection.SelectionScreenState;

import services.ServiceLocator;

import app.session2.SessionState;

import sheets.ListItemBuilder;
import sheets.ListItemData;
import sheets.MessageDialogBuilder;
import sheets.MessageData;
import sheets.SimpleMessage;

import functions.LogConfig;

import streamutil.LevelAction;
import defaults.StreamDefaults;

import strings.SessionStrings;

import targets.ActionTarget;

import tasks.TaskDispatcher;

import app.customer.ui.NotificationFieldGetter;
import app.customer.ui.TipsItem;

import app.screen3.ScreenBinding;
import app.screen3.ViewFieldSelector;

import app.trip.TripInfoSelector;

import ui.ButtonSpec;
import app.navigation.ButtonStyle;

import logging.Logger2;

import app.media.MultiTaskHandler;

public final class ScreenPresenter extends PresenterBase {

    // Selects which of the screens below this presenter drives.
    public final int kind;
    /** The screen that createScreen built for kind, under the name the presenters that use it read. */
    public ViewBinderBase binding;
    /** The screen's texts: the app's, read from the resources of the services its view context was made with. */
    public final StringsProvider stringsProvider = new StringsProvider(this::getStrings);
    /** The icons and texts of the services the view context was made with (none without them). */
    public final app.icons.IconSet icons = (app.icons.IconSet) service(app.icons.IconProvider.class);
    /**
     * Prefers a StringsProvider registered with the context's services and falls back to this
     * presenter's own stringsProvider. The lookup runs twice, once for the null check and once for
     * the cast.
     */
    public final views.KindScreenView.Resources resources = new views.KindScreenView.Resources(service(StringsProvider.class) != null ? (StringsProvider) service(StringsProvider.class) : stringsProvider);

    /**
     * Returns null unless the context is a ChildController whose serviceProvider is a
     * ServiceProvider. Otherwise it returns whatever that provider's services map holds for the
     * given type, which the caller then casts.
     */
    private Object service(Class<?> type) {
        Object services = context instanceof app.controllers.ChildController ? ((app.controllers.ChildController) context).serviceProvider : null;
        return services instanceof app.services.ServiceProvider ? ((app.services.ServiceProvider) services).services.get(type) : null;
    }

    /** The texts of the services the view context was made with; the app's where it was made with none. */
    public util.Strings getStrings() {
        // With a ChildController context this casts its serviceProvider to ScreenContext, which
        // throws if it is another type, and wraps the app context's Resources in a new Strings on
        // every call. Any other context gets the shared AppContext strings.
        return context instanceof app.controllers.ChildController
                ? new util.Strings(((screens.ScreenContext) ((app.controllers.ChildController) context).serviceProvider).appContext().getResources())
                : app.core.AppContext.get();
    }

    public ScreenPresenter(app.list2.ViewContext screenDispatcher, int kind) {
        super(screenDispatcher);
        this.kind = kind;
        // The screen is built at once, so the presenters that make this one can fill its views.
        this.screen = createScreen();
        // binding and screen refer to the same object, so a binder changed through one is seen
        // through the other.
        this.binding = this.screen;
    }

    private final void ignoreEvent(Event event) {}

    @Override
    public final Observable actions() {
        // Each branch builds one MultiTaskHandler with its own event factory, binds clicks and
        // mapped list events to action constants, merges any extra streams, and returns the
        // combined flowable. The casts assume screen was built by the matching createScreen
        // branch.
        switch (this.kind) {
            case 0:
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(this, new EventFactory(18));
                PaymentScreenBinding paymentScreenBinding = (PaymentScreenBinding) this.screen;
                SimpleViewBinder simpleViewBinder = paymentScreenBinding.exitButton;
                CardSelectionAction exitAction = CardSelectionAction.EXIT;
                multiTaskHandler.bindClicks(simpleViewBinder, exitAction);
                multiTaskHandler.bindClicks(paymentScreenBinding.addCardButton, CardSelectionAction.ADD_CARD);
                multiTaskHandler.bindClicks(paymentScreenBinding.doneButton, CardSelectionAction.DONE);
                LogConfig logConfig = paymentScreenBinding.cardList.primary;
                MessagingCallbacks messagingCallbacks = new MessagingCallbacks(24);
                // getClass() is used only as a null check: a null stream throws
                // NullPointerException here, before it is wrapped. The same pattern recurs on the
                // later getClass() calls.
                logConfig.getClass();
                Observable selected = Logger2.wrap(new FlowableOperator(logConfig, messagingCallbacks, 5));
                SelectedCardMapper viewLazyInitializer = new SelectedCardMapper(this);
                selected.getClass();
                // Each card list event goes through SelectedCardMapper, built with this presenter,
                // before it is merged into the action stream.
                multiTaskHandler.merge(Logger2.wrap(new FlowableZipper(selected, viewLazyInitializer, 3)));
                PaymentScreenBinding paymentScreenBinding2 = (PaymentScreenBinding) this.screen;
                // Events from inputs.events are matched with the pair (1, TRUE) and zipped with a
                // TaskDispatcher that emits SELECT_STORED_CARD. The next block repeats this with
                // (1, FALSE) and emits EXIT instead.
                KeyValuePair keyValuePair = new KeyValuePair(1, Boolean.TRUE);
                LogConfig logConfig2 = paymentScreenBinding2.inputs.events;
                MultiHandler multiHandler = new MultiHandler(keyValuePair, 2);
                logConfig2.getClass();
                Observable enabledEvents = Logger2.wrap(new FlowableOperator(logConfig2, multiHandler, 5));
                TaskDispatcher taskDispatcher = new TaskDispatcher(8, multiTaskHandler, CardSelectionAction.SELECT_STORED_CARD);
                enabledEvents.getClass();
                multiTaskHandler.merge(Logger2.wrap(new FlowableZipper(enabledEvents, taskDispatcher, 3)));
                PaymentScreenBinding paymentScreenBinding3 = (PaymentScreenBinding) this.screen;
                KeyValuePair keyValuePair2 = new KeyValuePair(1, Boolean.FALSE);
                LogConfig logConfig3 = paymentScreenBinding3.inputs.events;
                MultiHandler multiHandler2 = new MultiHandler(keyValuePair2, 2);
                logConfig3.getClass();
                Observable disabledEvents = Logger2.wrap(new FlowableOperator(logConfig3, multiHandler2, 5));
                // The same EXIT constant as the exit button, so both paths reach the same
                // handling.
                TaskDispatcher taskDispatcher2 = new TaskDispatcher(8, multiTaskHandler, exitAction);
                disabledEvents.getClass();
                multiTaskHandler.merge(Logger2.wrap(new FlowableZipper(disabledEvents, taskDispatcher2, 3)));
                return multiTaskHandler.toFlowable();
            case 1:
                MultiTaskHandler multiTaskHandler2 = new MultiTaskHandler(this, new ScreenFactory(20));
                SelectionScreenState selectionScreenState = (SelectionScreenState) this.screen;
                multiTaskHandler2.bindClicks(selectionScreenState.exitButton, SelectionModeAction.EXIT);
                multiTaskHandler2.bindClicks(selectionScreenState.deselectButton, SelectionModeAction.DESELECT_ALL);
                multiTaskHandler2.bindClicks(selectionScreenState.doneButton, SelectionModeAction.DONE);
                LogConfig logConfig4 = selectionScreenState.cardList.primary;
                MappingFunction mappingFunction = new MappingFunction(27);
                multiTaskHandler2.bindMapped(logConfig4, SelectionModeAction.CHANGE_SELECTION, mappingFunction);
                // Results of dialogs shown on this screen are merged, so a dialog button's choice
                // reaches the same stream as the screen's own clicks.
                multiTaskHandler2.merge(selectionScreenState.dialogs.results);
                return multiTaskHandler2.toFlowable();
            case 2:
                MultiTaskHandler multiTaskHandler3 = new MultiTaskHandler(this, new ScreenFactory(22));
                CouponFormFragment couponFormFragment = (CouponFormFragment) this.screen;
                multiTaskHandler3.bindClicks(couponFormFragment.exitButton, CouponCodeAction.EXIT);
                LogConfig logConfig5 = couponFormFragment.couponInteractor.couponResult;
                ListenerAdapter listenerAdapter = new ListenerAdapter(this, 24);
                ModeConsumer modeConsumer = StreamDefaults.modeConsumer;
                LevelAction level = StreamDefaults.level;
                logConfig5.getClass();
                // couponResult is observed through a PeekOperator with the shared default mode and
                // level, then each change is passed through CouponCodeNormalizer before it becomes
                // a CHANGE_CODE action.
                Observable codeChanges = Logger2.wrap(new PeekOperator(logConfig5, listenerAdapter, modeConsumer, level));
                CouponCodeNormalizer couponCodeNormalizer = new CouponCodeNormalizer(this, 0);
                multiTaskHandler3.bindMapped(codeChanges, CouponCodeAction.CHANGE_CODE, couponCodeNormalizer);
                // resultHandler is the coupon screen's activate control. handleEvent toggles
                // whether it is enabled and whether it shows loading.
                multiTaskHandler3.bindClicks(couponFormFragment.resultHandler, CouponCodeAction.ACTIVATE_COUPON);
                return multiTaskHandler3.toFlowable();
            case 3:
                MultiTaskHandler multiTaskHandler4 = new MultiTaskHandler(this, new PairFactory(6));
                multiTaskHandler4.bindClicks(((SessionState) this.screen).exitButton, BackExitAction.EXIT);
                return multiTaskHandler4.toFlowable();
            case 4:
                MultiTaskHandler multiTaskHandler5 = new MultiTaskHandler(this, new PairFactory(7));
                ScreenBinding screenBinding = (ScreenBinding) this.screen;
                SimpleViewBinder simpleViewBinder2 = screenBinding.fallbackView;
                TipAction tipAction = TipAction.EXIT;
                // Both fallbackView and primaryView emit the same TipAction.EXIT.
                multiTaskHandler5.bindClicks(simpleViewBinder2, tipAction);
                multiTaskHandler5.bindClicks(screenBinding.primaryView, tipAction);
                LogConfig logConfig6 = screenBinding.controller.primary;
                ViewFieldSelector viewFieldSelector = new ViewFieldSelector(3);
                multiTaskHandler5.bindMapped(logConfig6, TipAction.TIPS_SELECTED, viewFieldSelector);
                return multiTaskHandler5.toFlowable();
            case 5:
                MultiTaskHandler multiTaskHandler6 = new MultiTaskHandler(this, new PairFactory(11));
                SessionScreenState sessionScreenState = (SessionScreenState) this.screen;
                multiTaskHandler6.bindClicks(sessionScreenState.exitButton, CancelOrderAction.EXIT);
                LogConfig logConfig7 = sessionScreenState.cancelReasons.selections;
                TripInfoSelector tripInfoSelector = new TripInfoSelector(23);
                // Each selection in cancelReasons is mapped by TripInfoSelector into a
                // CANCEL_ORDER_WITH_REASON action.
                multiTaskHandler6.bindMapped(logConfig7, CancelOrderAction.CANCEL_ORDER_WITH_REASON, tripInfoSelector);
                // handleEvent shows the fee, confirm, info, cancellation and contact dialogs on
                // sessionScreenState.dialogs. Their button events come back through this merged
                // results stream.
                multiTaskHandler6.merge(sessionScreenState.dialogs.results);
                return multiTaskHandler6.toFlowable();
            // Any kind other than 0 to 5, including negative values, lands here. Exit and close
            // both emit BookingTimeAction.EXIT, and picker changes are bound through bindSwitch
            // with an ActionDispatcher as TIME_CHANGED.
            default:
                MultiTaskHandler multiTaskHandler7 = new MultiTaskHandler(this, new FactoryBiFunction(21));
                TimeScreenState timeScreenState = (TimeScreenState) this.screen;
                SimpleViewBinder simpleViewBinder3 = timeScreenState.exitButton;
                BookingTimeAction bookingExit = BookingTimeAction.EXIT;
                multiTaskHandler7.bindClicks(simpleViewBinder3, bookingExit);
                multiTaskHandler7.bindClicks(timeScreenState.closeButton, bookingExit);
                multiTaskHandler7.bindClicks(timeScreenState.bookNowButton, BookingTimeAction.BOOK_NOW);
                multiTaskHandler7.bindClicks(timeScreenState.bookButton, BookingTimeAction.BOOK);
                SwitchBinder switchBinder = timeScreenState.timePicker;
                ActionDispatcher actionDispatcher = new ActionDispatcher(this, 14);
                multiTaskHandler7.bindSwitch(switchBinder, BookingTimeAction.TIME_CHANGED, actionDispatcher);
                return multiTaskHandler7.toFlowable();
        }
    }

    @Override
    public final ViewBinderBase createScreen() {
        // Each branch creates the screen holder with this presenter as owner, then attaches one
        // binder per view. Every binder gets the screen and a function that locates its view. The
        // branch returns the holder, which the constructor stores as screen.
        switch (this.kind) {
            case 0:
                PaymentScreenBinding paymentScreenBinding = new PaymentScreenBinding(this);
                MappingFunction mappingFunction = new MappingFunction(2);
                paymentScreenBinding.exitButton = new SimpleViewBinder(paymentScreenBinding, mappingFunction);
                MappingFunction mappingFunction2 = new MappingFunction(3);
                paymentScreenBinding.addCardButton = new SimpleViewBinder(paymentScreenBinding, mappingFunction2);
                MappingFunction mappingFunction3 = new MappingFunction(4);
                paymentScreenBinding.doneButton = new SimpleViewBinder(paymentScreenBinding, mappingFunction3);
                MappingFunction mappingFunction4 = new MappingFunction(5);
                paymentScreenBinding.cardList = new ListDelegate(paymentScreenBinding, mappingFunction4);
                // Rows of the card list are bound by a PaymentOptionBinder created with this
                // presenter.
                paymentScreenBinding.cardList.setListener(new PaymentOptionBinder(this));
                return paymentScreenBinding;
            case 1:
                SelectionScreenState selectionScreenState = new SelectionScreenState(this);
                MappingFunction mappingFunction5 = new MappingFunction(22);
                selectionScreenState.exitButton = new SimpleViewBinder(selectionScreenState, mappingFunction5);
                MappingFunction mappingFunction6 = new MappingFunction(23);
                selectionScreenState.deselectButton = new SimpleViewBinder(selectionScreenState, mappingFunction6);
                MappingFunction mappingFunction7 = new MappingFunction(24);
                selectionScreenState.doneButton = new SimpleViewBinder(selectionScreenState, mappingFunction7);
                MappingFunction mappingFunction8 = new MappingFunction(25);
                selectionScreenState.cardList = new ListDelegate(selectionScreenState, mappingFunction8);
                // The options' rows are bound by the label binder: a row shows its option's title and tick.
                selectionScreenState.cardList.setListener(new ListenerAdapter(this, 30));
                return selectionScreenState;
            case 2:
                CouponFormFragment couponFormFragment = new CouponFormFragment(this);
                MappingFunction mappingFunction9 = new MappingFunction(29);
                couponFormFragment.stateHolder = new ChoiceBinder(couponFormFragment, mappingFunction9);
                // The coupon text input is created by the fragment itself through createInput.
                // actions() later reads its couponResult stream.
                couponFormFragment.couponInteractor = couponFormFragment.createInput(new CouponMapper(0));
                CouponMapper couponMapper = new CouponMapper(1);
                couponFormFragment.resultHandler = new SimpleViewBinder(couponFormFragment, couponMapper);
                return couponFormFragment;
            case 3:
                SessionState sessionState = new SessionState(this);
                NotificationFieldGetter notificationFieldGetter = new NotificationFieldGetter(29);
                sessionState.infoText = new ChoiceBinder(sessionState, notificationFieldGetter);
                // The lambda casts its target to Activity, so binding against any other target
                // throws ClassCastException. It finds the view by its navigation_button id.
                sessionState.exitButton = new SimpleViewBinder(sessionState, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.navigation_button));
                return sessionState;
            case 4:
                app.screen3.TipBinding screenBinding = new app.screen3.TipBinding(this);
                ViewFieldSelector viewFieldSelector = new ViewFieldSelector(0);
                screenBinding.fallbackView = new SimpleViewBinder(screenBinding, viewFieldSelector);
                ViewFieldSelector viewFieldSelector2 = new ViewFieldSelector(1);
                screenBinding.primaryView = new SimpleViewBinder(screenBinding, viewFieldSelector2);
                ViewFieldSelector viewFieldSelector3 = new ViewFieldSelector(2);
                screenBinding.controller = new ListDelegate(screenBinding, viewFieldSelector3);
                // The row binder gets a supplier, not the session itself, so each call reads
                // this.session as it is at that moment rather than when the screen was built.
                screenBinding.controller.setListener(new app.screen3.TipRowBinder(() -> this.session));
                // tipSelector is the same ListDelegate as controller, so items set on one appear
                // through the other.
                screenBinding.tipSelector = screenBinding.controller;
                return screenBinding;
            case 5:
                SessionScreenState sessionScreenState = new SessionScreenState(this);
                TripInfoSelector tripInfoSelector = new TripInfoSelector(21);
                sessionScreenState.headerText = new ChoiceBinder(sessionScreenState, tripInfoSelector);
                TripInfoSelector tripInfoSelector2 = new TripInfoSelector(22);
                sessionScreenState.cancelReasons = new ListData(sessionScreenState, tripInfoSelector2);
                // Wraps the list's existing itemBinder in a CancelReasonRowBinder. getStrings() is
                // called once, so the strings captured here stay fixed for this screen.
                sessionScreenState.cancelReasons.itemBinder = new app.customer.ui2.CancelReasonRowBinder(sessionScreenState.cancelReasons.itemBinder, getStrings());
                sessionScreenState.exitButton = new SimpleViewBinder(sessionScreenState, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.navigation_button));
                // toolbar is the same binder as exitButton, and reasonsList below is the same list
                // as cancelReasons.
                sessionScreenState.toolbar = sessionScreenState.exitButton;
                // The cancel_order_progress view. OrderAction ordinal 6 in handleEvent toggles its
                // visibility.
                sessionScreenState.confirmButton = new BaseViewBinder(sessionScreenState, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.cancel_order_progress));
                sessionScreenState.reasonsList = sessionScreenState.cancelReasons;
                return sessionScreenState;
            default:
                TimeScreenState timeScreenState = new TimeScreenState(this);
                IndexedMapping indexedMapping = new IndexedMapping(22);
                timeScreenState.exitButton = new SimpleViewBinder(timeScreenState, indexedMapping);
                IndexedMapping indexedMapping2 = new IndexedMapping(23);
                timeScreenState.closeButton = new SimpleViewBinder(timeScreenState, indexedMapping2);
                IndexedMapping indexedMapping3 = new IndexedMapping(24);
                timeScreenState.bookNowButton = new SimpleViewBinder(timeScreenState, indexedMapping3);
                IndexedMapping indexedMapping4 = new IndexedMapping(25);
                timeScreenState.bookButton = new SimpleViewBinder(timeScreenState, indexedMapping4);
                IndexedMapping indexedMapping5 = new IndexedMapping(26);
                timeScreenState.timePicker = new SwitchBinder(timeScreenState, indexedMapping5);
                IndexedMapping indexedMapping6 = new IndexedMapping(27);
                timeScreenState.noteText = new ChoiceBinder(timeScreenState, indexedMapping6);
                IndexedMapping indexedMapping7 = new IndexedMapping(28);
                timeScreenState.footerText = new ChoiceBinder(timeScreenState, indexedMapping7);
                // The title, subtitle, header and hint: the pickup time's views of those ids.
                timeScreenState.title = new SimpleViewBinder(timeScreenState, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.pickup_time_title));
                timeScreenState.subtitle = new SimpleViewBinder(timeScreenState, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.pickup_time_subtitle));
                // The header uses a HeaderBinding, unlike the plain SimpleViewBinder used for the
                // other pickup time views.
                timeScreenState.header = new app.list2.HeaderBinding(timeScreenState, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.pickup_time_header));
                timeScreenState.hint = new SimpleViewBinder(timeScreenState, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.pickup_time_hint));
                return timeScreenState;
        }
    }

    /**
     * Each branch dispatches on the enum ordinal(), so the behaviour depends on the declaration
     * order of AddCardCommand, WalletActivationCommand, OrderAction and TimeAction. Reordering
     * those constants rewires the screen without any error. Ordinals without a branch are ignored.
     */
    @Override
    public final void handleEvent(Event event) {
        // Each kind casts the event to its own event class and reads a type and a payload. The
        // payload is then cast to whatever that type carries, so a payload of the wrong class
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                WalletViewEvent walletViewEvent = (WalletViewEvent) event;
                Enum type = walletViewEvent.type;
                Object obj = walletViewEvent.payload;
                // AddCardCommand ordinal 0 sets addCardButton visibility, 1 fills the card list,
                // and 2 shows or hides a loading message. Higher ordinals are ignored.
                int ordinal2 = ((AddCardCommand) type).ordinal();
                PaymentScreenBinding paymentScreenBinding = (PaymentScreenBinding) this.screen;
                if (ordinal2 == 0) {
                    BaseViewBinder baseViewBinder = paymentScreenBinding.addCardButton;
                    Boolean bool = (Boolean) obj;
                    // A null payload throws NullPointerException here, before visibility is
                    // touched.
                    bool.getClass();
                    baseViewBinder.visible.accept(bool);
                    return;
                } else if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        if (((Boolean) obj).booleanValue()) {
                            EventChannel eventChannel = paymentScreenBinding.inputs;
                            SessionStrings strings2 = strings();
                            Objects.requireNonNull(strings2);
                            // The loading message is built from the session strings. Requiring
                            // them to be non-null makes a missing strings object fail here rather
                            // than inside the message.
                            eventChannel.show(new LoadingMessage(strings2, 0), 1);
                            return;
                        }
                        paymentScreenBinding.inputs.hide();
                        return;
                    }
                    return;
                } else {
                    // The payload list is mapped item by item with MappingFunction(6) into rows,
                    // and those rows replace the list's items.
                    paymentScreenBinding.cardList.setItems(Lists.map((List) obj, new MappingFunction(6)));
                    return;
                }
            case 1:
                ServiceViewEvent serviceViewEvent = (ServiceViewEvent) event;
                // Only SHOW_OPTIONS is handled; any other OptionsCommand is ignored.
                if (serviceViewEvent.type == OptionsCommand.SHOW_OPTIONS) {
                    ((SelectionScreenState) this.screen).cardList.setItems(Lists.map((List) serviceViewEvent.payload, new MappingFunction(26)));
                    return;
                }
                return;
            case 2:
                WaypointViewEvent waypointViewEvent = (WaypointViewEvent) event;
                Enum type2 = waypointViewEvent.type;
                Object obj2 = waypointViewEvent.payload;
                // WalletActivationCommand ordinal 0 enables or disables the activate control, 1
                // toggles progress, 2 shows a dialog, and 3 shows a validation error. Higher
                // ordinals are ignored.
                int ordinal3 = ((WalletActivationCommand) type2).ordinal();
                CouponFormFragment couponFormFragment = (CouponFormFragment) this.screen;
                if (ordinal3 == 0) {
                    BaseViewBinder baseViewBinder2 = couponFormFragment.resultHandler;
                    Boolean bool2 = (Boolean) obj2;
                    bool2.getClass();
                    baseViewBinder2.enabled.accept(bool2);
                    return;
                } else if (ordinal3 != 1) {
                    // The session is read before the branch but used only for the OK label of
                    // ordinal 2.
                    SessionHolder sessionHolder = this.session;
                    if (ordinal3 == 2) {
                        ValueBinder valueBinder = couponFormFragment.dialogs;
                        DialogCloseAction dialogAction = new DialogCloseAction(19);
                        ButtonSpec buttonSpec = new ButtonSpec(sessionHolder.services().okLabel(), ButtonStyle.PRIMARY);
                        // The dialog's single primary button carries DialogCloseAction(19) and the
                        // OK label from the session's services.
                        StringFormatter.show(strings().couponDialogTitle(), strings().couponDialogMessage(), new ActionTarget(dialogAction, buttonSpec), valueBinder);
                        return;
                    } else if (ordinal3 == 3) {
                        TextInputBinder couponInput = couponFormFragment.couponInteractor;
                        ValidationResult validationResult = (ValidationResult) obj2;
                        // ValidationResult ordinal 1 gives the invalid code text, 2 the
                        // unavailable text, and 3 the already used text. Any other ordinal, 0
                        // included, logs a warning and shows the value's toString() as the error.
                        // For example, a result with ordinal 0 ends up as its own name in the
                        // input.
                        int ordinal4 = validationResult.ordinal();
                        String str;
                        if (ordinal4 == 1) {
                            str = strings().invalidCodeText();
                        } else if (ordinal4 != 2) {
                            if (ordinal4 != 3) {
                                this.logger.warn("Unhandled join referral error; errorStatus = " + validationResult);
                                str = validationResult.toString();
                            } else {
                                str = strings().codeAlreadyUsedText();
                            }
                        } else {
                            str = strings().codeUnavailableText();
                        }
                        couponInput.setError(str);
                        return;
                    } else {
                        return;
                    }
                } else if (((Boolean) obj2).booleanValue()) {
                    // The progress message and the activate control's loading state are switched
                    // together, on when true and off when false, so the two never disagree.
                    couponFormFragment.inputs.show(new ProgressMessage(this.session.services(), 2), null);
                    couponFormFragment.resultHandler.setLoading(true);
                    return;
                } else {
                    couponFormFragment.inputs.hide();
                    couponFormFragment.resultHandler.setLoading(false);
                    return;
                }
            case 3:
                // This screen handles no events; its only traffic is the exit click bound in
                // actions().
                return;
            case 4:
                MenuViewEvent menuViewEvent = (MenuViewEvent) event;
                if (menuViewEvent.type == TipsCommand.SHOW_TIPS_INFO) {
                    TipsInfo2 tipsInfo2 = (TipsInfo2) menuViewEvent.payload;
                    // The percentages are copied into a new list and each one is mapped to a
                    // TipsItem by a SwitchFunction built with the whole TipsInfo2, so each item
                    // can read the shared info.
                    ArrayList<TipsItem> items = Lists.map(new ArrayList(tipsInfo2.valuesInPercents), new SwitchFunction(tipsInfo2, 9));
                    ScreenBinding screenBinding = (ScreenBinding) this.screen;
                    screenBinding.controller.setItems(items);
                    // The list scrolls to the first selected item and stops. For flags [false,
                    // true, true] it scrolls to index 1. If no item is selected, nothing scrolls.
                    int i = 0;
                    while (true) {
                        if (i < items.size()) {
                            if (items.get(i).selected) {
                                screenBinding.controller.scrollTo(new ListPosition(0, i));
                                return;
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 5:
                ChannelEvent channelEvent = (ChannelEvent) event;
                SessionStrings strings3 = strings();
                Enum type3 = channelEvent.type;
                Object obj3 = channelEvent.payload;
                // OrderAction ordinals 0 to 9 each drive one view or dialog of the cancellation
                // screen. Any higher ordinal is ignored.
                switch (((OrderAction) type3).ordinal()) {
                    case 0:
                        ((SessionScreenState) this.screen).headerText.setText(((Boolean) obj3).booleanValue() ? strings3.activeHeader() : strings3.inactiveHeader());
                        return;
                    case 1:
                        SessionScreenState sessionScreenState = (SessionScreenState) this.screen;
                        sessionScreenState.cancelReasons.setItems((List) obj3);
                        return;
                    case 2:
                        SessionScreenState sessionScreenState2 = (SessionScreenState) this.screen;
                        Amount amount = (Amount) obj3;
                        SessionHolder sessionHolder2 = this.session;
                        ServiceLocator services = sessionHolder2.services();
                        // Builds the fee dialog: a title, a message holding the amount formatted
                        // by the session's amountFormatter, a confirm button from
                        // SessionEventFactory(0) and a cancel button from SessionEventFactory(1).
                        ListItemBuilder listItemBuilder = new ListItemBuilder(0);
                        listItemBuilder.title = strings().feeTitle();
                        listItemBuilder.message = services.feeMessage(sessionHolder2.amountFormatter().format(amount));
                        listItemBuilder.addPrimary(new SessionEventFactory(0), services.confirmLabel());
                        listItemBuilder.addSecondary(new SessionEventFactory(1), services.cancelLabel());
                        sessionScreenState2.dialogs.show(listItemBuilder.build());
                        return;
                    case 3:
                        SessionStrings strings5 = strings();
                        TripInfoSelector tripInfoSelector = new TripInfoSelector(24);
                        // The confirm dialog has a title, message and note, and one secondary keep
                        // order button that closes it through DialogCloseAction(19).
                        MessageDialogBuilder messageBuilder = new MessageDialogBuilder(strings5.cancelConfirmTitle(), tripInfoSelector);
                        messageBuilder.message = strings5.cancelConfirmMessage();
                        messageBuilder.note = strings5.cancelConfirmNote();
                        messageBuilder.addSecondary(new DialogCloseAction(19), this.session.services().keepOrderLabel());
                        MessageData messageData = messageBuilder.build();
                        ((SessionScreenState) this.screen).dialogs.show(messageData);
                        return;
                    case 4:
                        SessionEventFactory sessionEventFactory = new SessionEventFactory(5);
                        ButtonSpec buttonSpec2 = new ButtonSpec(this.session.services().gotItLabel(), ButtonStyle.PRIMARY);
                        ActionTarget actionTarget = new ActionTarget(sessionEventFactory, buttonSpec2);
                        // The info dialog is built with a null first argument and a single got it
                        // button that emits SessionEventFactory(5).
                        SimpleMessage simpleMessage = new SimpleMessage(null, strings().infoMessage(), actionTarget);
                        ((SessionScreenState) this.screen).dialogs.show(simpleMessage);
                        return;
                    case 5:
                        ((SessionScreenState) this.screen).dialogs.show(l4_2.t(this.session, (OrderCancellation) obj3, new CancelOrderEvent(CancelOrderAction.HANDLE_ORDER_CANCELLATION, null), null));
                        return;
                    case 6:
                        BaseViewBinder baseViewBinder3 = ((SessionScreenState) this.screen).confirmButton;
                        Boolean bool3 = (Boolean) obj3;
                        bool3.getClass();
                        baseViewBinder3.visible.accept(bool3);
                        return;
                    case 7:
                        if (((Boolean) obj3).booleanValue()) {
                            ((SessionScreenState) this.screen).inputs.show(new LoadingMessage(strings(), 3), null);
                            return;
                        } else {
                            ((SessionScreenState) this.screen).inputs.hide();
                            return;
                        }
                    case 8:
                        SessionScreenState sessionScreenState3 = (SessionScreenState) this.screen;
                        CompanyChannels companyChannels = (CompanyChannels) obj3;
                        ServiceLocator services2 = this.session.services();
                        SessionStrings strings4 = strings();
                        ListItemBuilder listItemBuilder2 = new ListItemBuilder(0);
                        listItemBuilder2.title = services2.contactTitle();
                        listItemBuilder2.message = strings4.contactMessage();
                        listItemBuilder2.addPrimary(new SessionEventFactory(2), services2.messageLabel());
                        listItemBuilder2.addSecondary(new DialogCloseAction(19), services2.closeLabel());
                        // Message and close are always offered. Call is added only when hasPhone
                        // is true, and the chat option only when hasEmail is true. For example,
                        // hasPhone true and hasEmail false gives message, close and call.
                        if (companyChannels.hasPhone) {
                            listItemBuilder2.addOption(new SessionEventFactory(3), services2.callLabel());
                        }
                        if (companyChannels.hasEmail) {
                            listItemBuilder2.addOption(new SessionEventFactory(4), strings4.chatLabel());
                        }
                        ListItemData data = listItemBuilder2.build();
                        sessionScreenState3.dialogs.show(data);
                        return;
                    case 9:
                        // The payment item goes to the host through ifPresent with an
                        // ActionConsumer. Nothing happens when host() holds no value.
                        host().ifPresent(new ActionConsumer((PaymentItem) obj3, 3));
                        return;
                    default:
                        return;
                }
            default:
                arch.TypedAction timeAction = (arch.TypedAction) event;
                Enum type4 = timeAction.type;
                Object obj4 = timeAction.payload;
                // TimeAction ordinals: 0 sets the picker bounds, 1 the chosen time, 2 the note, 3
                // book enabled, 4 book-now visibility, 5 the picker index. Other ordinals are
                // ignored.
                int ordinal5 = ((TimeAction) type4).ordinal();
                TimeScreenState timeScreenState = (TimeScreenState) this.screen;
                if (ordinal5 != 0) {
                    if (ordinal5 != 1) {
                        if (ordinal5 != 2) {
                            if (ordinal5 != 3) {
                                if (ordinal5 != 4) {
                                    if (ordinal5 == 5) {
                                        // The Integer payload becomes the picker's selected index.
                                        timeScreenState.timePicker.selectedIndex.accept((Integer) obj4);
                                        return;
                                    }
                                    return;
                                }
                                BaseViewBinder baseViewBinder4 = timeScreenState.bookNowButton;
                                Boolean bool4 = (Boolean) obj4;
                                bool4.getClass();
                                // A null Boolean payload throws NullPointerException before
                                // visibility is set; the same holds for the enabled flag below.
                                baseViewBinder4.visible.accept(bool4);
                                return;
                            }
                            BaseViewBinder baseViewBinder5 = timeScreenState.bookButton;
                            Boolean bool5 = (Boolean) obj4;
                            bool5.getClass();
                            baseViewBinder5.enabled.accept(bool5);
                            return;
                        }
                        String str3 = (String) obj4;
                        TimeScreenState timeScreenState2 = (TimeScreenState) this.screen;
                        // Visibility comes from Lists.isEmpty(note), while the text is formatted
                        // with formatNote only for a non-null note. A null note therefore never
                        // reaches formatNote and sets the text to null.
                        timeScreenState2.noteText.setVisible(!Lists.isEmpty(str3));
                        timeScreenState2.noteText.setText(str3 != null ? strings().formatNote(str3) : null);
                        return;
                    }
                    DelayedValue delayedValue = timeScreenState.timePicker;
                    Long l = (Long) obj4;
                    // The picker's value is stored first, then its label is set to the time
                    // formatted by the session's timeFormat. The getClass() call makes a null time
                    // throw before formatting.
                    delayedValue.setValue(l);
                    BaseViewBinder baseViewBinder6 = ((TimeScreenState) this.screen).timePicker;
                    Formatters formatters = this.session.formatters();
                    l.getClass();
                    baseViewBinder6.setLabel(formatters.timeFormat.format(l));
                    return;
                }
                TimeBounds bounds = (TimeBounds) obj4;
                // The picker's bounds become a pair of the minimum and maximum times.
                timeScreenState.timePicker.bounds.accept(new KeyValuePair(bounds.minTime, bounds.maxTime));
                return;
        }
    }
}
