/*
 * Drives one of five screens from a single presenter, picked by the int given at construction: 0
 * is address search, 1 is choosing a point on the map, 2 is editing stops, 3 is saved places, and
 * any other value is the order form. The constructor builds that screen's binders through
 * createViewModel. createTransitions turns the binders' clicks and list relays into action events
 * through a MultiTaskHandler. applyEvent writes each incoming event's payload back into the same
 * binders. All three methods switch on the same variant and cast viewModel to the holder type that
 * variant built, so a case added to one must be added to the others with the matching type.
 */
package app.presenter;

import alerts.DialogUtils;

import availability.ServiceAvailability;

import app.list2.BaseViewBinder;
import app.list2.ButtonBinder;
import app.list2.ImageBinder;
import app.list2.ImageViewBinder;
import app.list2.LabelBinder;
import app.list2.ListBinder;
import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import binders.StyledTextBinder;
import app.list2.TextBinder;
import app.list2.ViewBinderBase;

import app.dialog.DialogButtonAction;

import cardicons.CardIcons;

import app.api.CardDetails;

import paymentcards.Card;

import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.l4_2;

import booking.ValueMapper;

import app.rule.Converter;

import dialogs.Dialog;
import dialogs.DialogBuilder;
import dialogs.InfoSheet;
import dialogs.InfoSheetBuilder;
import app.dialog.MessageDialog;

import app.dispatch2.EventFactory;
import app.dispatch2.EventSupplier;

import app.api.ExtendedTariff;
import app.api.LocationUpdateMode;
import app.api.PaymentMethod;
import app.api.PaymentMethod2;
import app.api.Tariff;

import app.events.AddressInputAction;
import app.events.OrderEditAction;
import app.events.PlacesListAction;
import app.events.SelectionAction;
import app.events.StopsEditAction;

import app.account.PairFactory;

import formatting.AddressFormatter;

import app.config.SwitchFunction;

import app.screen2.ActivityFieldGetter;

import app.media.MultiTaskHandler;

import app.image.ImageData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger2;

import mappers.AddressItemMapper;

import app.model.Address2;
import app.addresses.AddressKind;
import app.model.Waypoint;

import mvi.PresenterDependencies;
import app.core.PayloadEvent;

import app.navigation.ButtonConfig;
import app.navigation.ButtonStyle;

import flowable.FlowableOperator;
import operators.PeekOperator;

import order.OrderSnackbarCallback;
import app.places.PlaceKind;

import app.form2.FormState;
import app.form2.ItemRow;

import app.order.ui.AddressAction;
import app.order.ui.OrderFormCommand;
import app.order.ui.OrderOptionsInfo;
import app.order.ui.OrderStatusViewEvent;
import app.order.ui.PaymentTypesInfo;
import app.order.ui.PaymentViewEvent;
import app.order.ui.PickupTimeInfo;
import app.order.ui.PlaceEvent;
import app.order.ui.PlacesAction;
import app.order.ui.ServiceClassesInfo;
import app.order.ui.StopsCommand;
import app.order.ui.StopsViewEvent;
import app.order.ui.SupportEvent;
import app.order.ui.WaypointCommand;
import app.order.ui.WaypointType;
import app.order.ui.WaypointsInfo;
import app.order.ui.WorkState;

import parcels.ParcelReader;

import payments.PaymentTypeNames;

import app.payment.form.ValueSupplier;
import app.payment.form.ViewStateMapper;

import app.map.items.SavedPlacesViewHolder;
import app.map.items.FactoryBiFunction;
import app.map.items.ProviderSupplier;

import pointselection.PointSelectionState;

import positions.PositionMapper;

import app.pricing.Cost;

import progress.ProgressMessage;

import reactive.Observable;

import requests.DialogRequest;

import resources.ScreenStrings;

import app.route.RoutePoint;

import routing.RouteFunction;

import mvi.ModelViewIntentPresenter;

import lists.ListPosition;

import app.search2.SearchFragment;

import app.customer.ui3.ActivityDataSelector;

import app.serviceclass.ServiceClass;

import app.stops.IndexedItemMapper;
import app.stops.RouteState;
import app.stops.SelectorFunction;

import styles.PinState;
import app.widgets.TextStyle;

import app.util4.CollectionUtils;
import app.util4.GeoUtils;
import app.util4.KeyValuePair;
import app.order.ui.PointInfo;

public final class ScreenPresenter extends ModelViewIntentPresenter implements app.list2.ListContext, app.list2.HolderParams, app.list2.FormContext {

    /**
     * Read by the search screen's address event, the order form's route rows and formatAddress,
     * but never assigned here; it must be set before any of those run, or the dereference throws a
     * NullPointerException.
     */
    public AddressFormatter addressFormatter;
    /** The icon font the order form draws its glyphs with: the app has no icon font, so each glyph is empty. */
    public icons.IconFont iconFont = name -> "";
    /** The screen's settings, as the app's settings holder gives them; set when the screen is made. */
    public preferences.ScreenSettings settings;
    /** The marker styles the screen's place rows are drawn with; set with its screen. */
    public markers.MarkerStyleManager placeResources;
    // Selects which screen this presenter drives (0-3, anything else is the order form).
    public final int variant;
    /** The saved-places screen's snackbar texts (place added, edited, deleted); set with its screen. */
    public app.map.items.PlaceTexts placeTexts;

    /** The view model under the names the screens read it by: the stops' route state, the saved places' holder. */
    public final ViewBinderBase state, binding;

    /**
     * The base constructor calls no overridden method, so variant is set once super(def) has run,
     * before any screen is built.
     */
    public ScreenPresenter(PresenterDependencies def, int variant) {
        super(def);
        this.variant = variant;
        // The view model is built as soon as the variant is known, so the screen that made the
        // presenter can style its views at once.
        this.view = this.viewModel = this.state = this.binding = createViewModel();
    }

    /** The order screen's texts, by name, from one language's table. */
    public static final class OrderScreenTexts {
        /**
         * Lookups go straight to this map, so a key that is absent yields null rather than an
         * error.
         */
        public final Map<String, String> table;

        /**
         * Keeps the caller's map itself rather than a copy, so later changes to that map show
         * through every getter.
         */
        public OrderScreenTexts(Map<String, String> table) {
            this.table = table;
        }

        /**
         * With the default table from appTexts this is null, because only the headline and
         * description keys are put there.
         */
        public String orderTitle() {
            return this.table.get("order_title");
        }

        public String orderHeadline() {
            return this.table.get("order_headline");
        }

        public String orderDescription() {
            return this.table.get("order_description");
        }

        /**
         * Null for the default table for the same reason as orderTitle.
         */
        public String orderAction() {
            return this.table.get("order_action");
        }
    }

    /** Holds the texts of the current language: the app's own, until another table is set. */
    public static final class Localizer {
        /**
         * Filled when the presenter's field initializers run, which is after super(def) returns
         * and before variant is assigned. The application's resources must therefore be reachable
         * whenever a presenter is constructed.
         */
        private OrderScreenTexts current = new OrderScreenTexts(appTexts());

        /** The point-on-map screen's headline and description, from the app's strings. */
        private static Map<String, String> appTexts() {
            // Reads resources through the application object rather than through a screen's
            // context, so no activity has to exist yet.
            android.content.res.Resources resources = app.core.AppContext.application().getResources();
            Map<String, String> table = new java.util.HashMap<>();
            // Only these two keys are filled, and both are the map-selection strings.
            table.put("order_headline", resources.getString(sn.com.senexpat.dakar.passager.R.string.Texts_SelectOnMapHeadline));
            table.put("order_description", resources.getString(sn.com.senexpat.dakar.passager.R.string.Texts_SelectOnMapDescription));
            return table;
        }

        /**
         * Returns the same instance until setCurrent replaces it; callers holding an earlier table
         * keep the old texts.
         */
        public OrderScreenTexts current() {
            return this.current;
        }

        /**
         * Replaces the whole table at once, with no null check; passing null makes texts() return
         * null and every getter call on it throw.
         */
        public void setCurrent(OrderScreenTexts texts) {
            this.current = texts;
        }
    }

    /** The order screen's texts, in the current language. */
    public final Localizer localizer = new Localizer();

    /**
     * Shorthand that always reads through localizer, so a later setCurrent is seen at once.
     */
    public OrderScreenTexts texts() {
        return localizer.current();
    }

    /** The route screen's state as its controller sets it (pickup, drop-off, the map's state). */
    public final app.state.ControllerScreenState routeState = new app.state.ControllerScreenState();

    /** The screen's icons by name; the screen has no images of its own, so each is the placeholder of its name. */
    public final drawables.IconResources icons = name -> new app.dispatch12.NullImageData(name.hashCode());

    /** The screen's colours: the palette in use. */
    public final app.ridescreen.RideBuilder.Settings theme = new app.ridescreen.RideBuilder.Settings();

    /** Where the route screen's state is read from now. */
    public final app.state.ControllerScreenState.Source source = new app.state.ControllerScreenState.Source(routeState);

    /**
     * The same instance that source was built around, so state set through either is visible
     * through both.
     */
    public app.state.ControllerScreenState screenState() {
        return routeState;
    }

    /** What the saved-places snackbars read their texts from. */
    public app.map.items.PlaceTexts getComponent() {
        // Null until placeTexts is assigned by whoever builds the saved-places screen.
        return placeTexts;
    }

    /**
     * Reads viewModel, which the constructor fills, so it only works after construction has
     * finished.
     */
    @Override
    public final Observable createTransitions() {
        // Each case casts viewModel to the type the matching case of createViewModel built; a
        // mismatch between the two switches throws a ClassCastException here.
        switch (variant) {
            case 0: {
                // Every screen gets its own handler with its own event factory; subscriptions
                // collected on m end up in the single stream returned at the end of the case.
                MultiTaskHandler m = new MultiTaskHandler(this, new EventFactory(9));
                SearchFragment o = (SearchFragment) viewModel;
                m.subscribeEvents(o.exitButton, AddressInputAction.EXIT);
                // The typed text comes from the input binder made by createInput, and each new
                // value is sent as the changed address text.
                m.subscribeResult(o.resultsPresenter, AddressInputAction.ADDRESS_VALUE_CHANGED);
                m.subscribeEvents(o.filter, AddressInputAction.SELECT_POINT_ON_MAP);
                // Hint clicks arrive on the list's click relay rather than from a view, so they
                // pass through a mapping function before they become the select-hint action.
                m.subscribeMapped(o.loader.clickRelay, AddressInputAction.SELECT_HINT, new SwitchFunction(25));
                // All subscriptions made above are merged into this one returned stream; a binder
                // left unsubscribed here produces no action at all.
                return m.toFlowable();
            }
            case 1: {
                MultiTaskHandler m = new MultiTaskHandler(this, new EventFactory(15));
                PointSelectionState o = (PointSelectionState) viewModel;
                m.subscribeEvents(o.exitButton, SelectionAction.EXIT);
                m.subscribeEvents(o.selectButton, SelectionAction.SELECT);
                // Dialog results are added as they are, without being tied to a SelectionAction,
                // so the dialog's own events go into the stream unchanged.
                m.addSubscription(o.dialogs.results);
                return m.toFlowable();
            }
            case 2: {
                MultiTaskHandler m = new MultiTaskHandler(this, new PairFactory(27));
                RouteState o = (RouteState) viewModel;
                m.subscribeEvents(o.exitButton, StopsEditAction.EXIT);
                m.subscribeEvents(o.addStopButton, StopsEditAction.ADD_STOP);
                m.subscribeEvents(o.doneButton, StopsEditAction.DONE);
                // Editing a stop uses the list's source relay, mapped by the same kind of function
                // the stops binders were built with.
                m.subscribeMapped(o.stopsList.sourceRelay, StopsEditAction.EDIT_STOP, new RouteFunction(28));
                // Deletion comes from the list's sorted relay, wrapped with a PositionMapper bound
                // to stopsList; the wrapped stream is also passed through Logger2.wrap before it
                // is mapped to the delete action.
                m.subscribeMapped(Logger2.wrap(new FlowableOperator(o.stopsList.sortedRelay, new PositionMapper(o.stopsList, 1), 4)), StopsEditAction.DELETE_STOP, new RouteFunction(29));
                // Swipes are wrapped the same way, with the mapper's second argument set to 0
                // instead of 1, and become the swap action.
                m.subscribeMapped(Logger2.wrap(new FlowableOperator(o.stopsList.swipeRelay, new PositionMapper(o.stopsList, 0), 4)), StopsEditAction.SWAP_STOP, new SelectorFunction(0));
                // The move relay is only peeked: the ValueMapper holds m and the demo-shown
                // action, so it is added as a plain subscription rather than through
                // subscribeMapped.
                m.addSubscription(Logger2.wrap(new PeekOperator(o.stopsList.moveRelay, new ValueMapper(m, StopsEditAction.STOPS_SWIPE_DEMO_SHOWN, 2), 3)));
                return m.toFlowable();
            }
            case 3: {
                // Uses the same factory type as the order form but with a different argument, so
                // the two screens' events are made differently.
                MultiTaskHandler m = new MultiTaskHandler(this, new FactoryBiFunction(0));
                SavedPlacesViewHolder o = (SavedPlacesViewHolder) viewModel;
                m.subscribeEvents(o.exitButton, PlacesListAction.EXIT);
                m.subscribeEvents(o.addPlaceButton, PlacesListAction.ADD_PLACE);
                // As on the stops screen, the swipe demo's shown action is sent from the move
                // relay through a ValueMapper that holds the handler.
                m.addSubscription(Logger2.wrap(new PeekOperator(o.locationService.moveRelay, new ValueMapper(m, PlacesListAction.PLACES_SWIPE_DEMO_SHOWN, 2), 3)));
                m.subscribeMapped(o.locationService.clickRelay, PlacesListAction.EDIT_PLACE, new ViewStateMapper(11));
                // Deletion is driven by the stream createDataStream returns, not by one of the
                // relays.
                m.subscribeMapped(o.locationService.createDataStream(), PlacesListAction.DELETE_PLACE, new ViewStateMapper(12));
                // Moving a place reuses the PositionMapper wrapping used for swaps on the stops
                // screen.
                m.subscribeMapped(Logger2.wrap(new FlowableOperator(o.locationService.swipeRelay, new PositionMapper(o.locationService, 0), 4)), PlacesListAction.MOVE_PLACE, new ViewStateMapper(13));
                return m.toFlowable();
            }
            default: {
                MultiTaskHandler m = new MultiTaskHandler(this, new FactoryBiFunction(15));
                FormState o = (FormState) viewModel;
                m.subscribeEvents(o.exitButton, OrderEditAction.EXIT);
                m.subscribeEvents(o.highDemandInfoButton, OrderEditAction.SHOW_HIGH_DEMAND_INFO);
                m.subscribeEvents(o.pickupRow, OrderEditAction.EDIT_PICKUP);
                m.subscribeEvents(o.destinationRow, OrderEditAction.EDIT_DESTINATION);
                m.subscribeEvents(o.stopsRow, OrderEditAction.EDIT_STOPS);
                // Both this row and addStopOnDestination send ADD_STOP; applyEvent shows only one
                // of them at a time, depending on whether a destination is set.
                m.subscribeEvents(o.setDestinationRow, OrderEditAction.ADD_STOP);
                m.subscribeEvents(o.addStopOnDestination, OrderEditAction.ADD_STOP);
                // Clicking a service class and selecting one come from different relays of the
                // same list and become different actions.
                m.subscribeMapped(o.serviceClassList.clickRelay, OrderEditAction.CHOOSE_SERVICE_CLASS, new ActivityDataSelector(24));
                m.subscribeMapped(o.serviceClassList.selectRelay, OrderEditAction.SELECT_SERVICE_CLASS, new ActivityDataSelector(25));
                m.subscribeEvents(o.timeRow, OrderEditAction.CHOOSE_TIME);
                m.subscribeEvents(o.paymentTypeButton, OrderEditAction.CHOOSE_PAYMENT_TYPE);
                m.subscribeEvents(o.setPickupButton, OrderEditAction.SET_PICKUP);
                // As on the map screen, the dialog results go in directly.
                m.addSubscription(o.dialogs.results);
                return m.toFlowable();
            }
        }
    }

    /**
     * Called from the constructor once variant is set. Each case creates the holder with this
     * presenter, then assigns every binder field that createTransitions and applyEvent later read
     * by name; a field left unassigned here stays null and throws when those methods touch it.
     */
    @Override
    public final ViewBinderBase createViewModel() {
        switch (variant) {
            case 0: {
                SearchFragment o = new SearchFragment(this);
                o.exitButton = new SimpleViewBinder(o, new RouteFunction(22));
                o.searchView = new list.SearchBinder(o, new RouteFunction(17));
                // The search input comes from the holder's createInput rather than a binder
                // constructor, and it gets focus once all binders exist.
                o.resultsPresenter = o.createInput(new RouteFunction(18));
                o.filter = new SimpleViewBinder(o, new RouteFunction(19));
                o.sorter = new ButtonBinder(o, new RouteFunction(20));
                // The hints list is a ListDelegate whose rows are filled by applyEvent's case that
                // maps addresses into items.
                o.loader = new ListDelegate(o, new RouteFunction(21));
                // The hints' rows show their two address lines, as the saved places' rows do.
                o.loader.setListener(new app.dispatch12.StreamStepHandler(this, 12));
                o.resultsPresenter.requestFocus();
                return o;
            }
            case 1: {
                PointSelectionState o = new PointSelectionState(this);
                // The map-selection screen's binders are built with Converter instances, one index
                // per view.
                o.exitButton = new ImageViewBinder(o, new Converter(8));
                o.serviceCard = new ImageBinder(o, new Converter(9));
                o.captionText = new TextBinder(o, new Converter(10));
                o.addressText = new TextBinder(o, new Converter(11));
                o.titleText = new TextBinder(o, new Converter(12));
                o.subtitleText = new TextBinder(o, new Converter(13));
                o.pin = new LabelBinder(o, new Converter(14));
                o.markerView = new BaseViewBinder(o, new Converter(15));
                o.selectButton = new SimpleViewBinder(o, new Converter(16));
                return o;
            }
            case 2: {
                RouteState o = new RouteState(this);
                o.exitButton = new SimpleViewBinder(o, new RouteFunction(23));
                o.addStopButton = new SimpleViewBinder(o, new RouteFunction(24));
                o.doneButton = new SimpleViewBinder(o, new RouteFunction(25));
                o.stopsList = new ListDelegate(o, new RouteFunction(26));
                o.emptyText = new TextBinder(o, new RouteFunction(27));
                return o;
            }
            case 3: {
                SavedPlacesViewHolder o = new SavedPlacesViewHolder(this);
                // Both the title text and the exit button below use ViewStateMapper(8), so both
                // are bound to the same view.
                o.mapService = new TextBinder(o, new ViewStateMapper(8));
                o.locationService = new ListDelegate(o, new ViewStateMapper(9));
                // A place's row is swiped away to delete it: the list hears its swipes.
                o.locationService.setSwipeDemoEnabled(true);
                o.cacheService = new BaseViewBinder(o, new ViewStateMapper(10));
                // The title is the screen's toolbar (its value the back arrow): a click on it goes back.
                o.exitButton = new SimpleViewBinder(o, new ViewStateMapper(8));
                // Casts the root to an Activity and looks the add button up by id, so the binder
                // fails with a ClassCastException if the root is anything else.
                o.addPlaceButton = new SimpleViewBinder(o, root -> ((android.app.Activity) root).findViewById(sn.com.senexpat.dakar.passager.R.id.favourite_places_add_button));
                return o;
            }
            default: {
                // The order form's binders use ActivityDataSelector instances; index 6 is used
                // twice, for exitButton and nameField, so both bind the same view.
                FormState o = new FormState(this);
                o.exitButton = new ImageViewBinder(o, new ActivityDataSelector(6));
                o.highDemandInfoButton = new ImageViewBinder(o, new ActivityDataSelector(23));
                o.detailsView = new BaseViewBinder(o, new ActivityDataSelector(7));
                o.pickupRow = new ListBinder(o, new ActivityDataSelector(8));
                o.setDestinationRow = new SimpleViewBinder(o, new ActivityDataSelector(9));
                o.destinationRow = new ListBinder(o, new ActivityDataSelector(10));
                o.addStopOnDestination = new SimpleViewBinder(o, new ActivityDataSelector(11));
                o.stopsRow = new ListBinder(o, new ActivityDataSelector(12));
                o.serviceClassList = new ListDelegate(o, new ActivityDataSelector(13));
                // The service classes' rows show each class as the presenter gives it.
                o.serviceClassList.setListener(new app.dispatch12.StreamStepHandler(this, 14));
                // The loading view is shown and hidden by applyEvent's ordinals 4 and 5.
                o.loadingView = new SimpleViewBinder(o, new ActivityDataSelector(14));
                o.timeRow = new SimpleViewBinder(o, new ActivityDataSelector(15));
                o.timeText = new StyledTextBinder(o, new ActivityDataSelector(16));
                o.paymentIcon = new ButtonBinder(o, new ActivityDataSelector(17));
                o.paymentTypeButton = new SimpleViewBinder(o, new ActivityDataSelector(18));
                o.paymentText = new TextBinder(o, new ActivityDataSelector(19));
                o.extraText = new StyledTextBinder(o, new ActivityDataSelector(20));
                o.setPickupButton = new SimpleViewBinder(o, new ActivityDataSelector(21));
                o.transactionFeeHint = new TextBinder(o, new ActivityDataSelector(22));
                // The back button's label is the exit button; the high-demand notice's views are
                // not on the summary's layout, so their binders hold what they are told.
                o.nameField = new ImageViewBinder(o, new ActivityDataSelector(6));
                o.formAdapter = new BaseViewBinder(o, none -> null);
                o.cancelLabel = new SimpleViewBinder(o, none -> null);
                o.noteField = new app.list2.FieldBinder(o, none -> null);
                o.timeLabel = new app.list2.LabelBinder(o, none -> null);
                return o;
            }
        }
    }

    /**
     * The outer switch picks the event class for the screen; each inner switch reads the ordinal
     * of the event's type enum. The case numbers therefore follow that enum's declaration order,
     * and reordering its constants changes which branch runs.
     */
    @Override
    public final void applyEvent(PayloadEvent ev) {
        switch (variant) {
            case 0: {
                SupportEvent event = (SupportEvent) ev;
                Object dat = event.payload;
                int ordinal = ((AddressAction) event.type).ordinal();
                SearchFragment fr = (SearchFragment) viewModel;
                switch (ordinal) {
                    case 0: {
                        // A null address clears the field: the text is set to null and nothing is
                        // formatted.
                        Address2 a = (Address2) dat;
                        String text;
                        if (a != null) {
                            PointInfo info = new PointInfo();
                            // The address is formatted as an address point at its own location,
                            // taken through GeoUtils.toLocation with 0.0F, and the filled
                            // PointInfo's format() becomes the field's text.
                            addressFormatter.formatter.format(info, AddressKind.ADDRESS_POINT, a, null, GeoUtils.toLocation(a, 0.0F), false, true);
                            text = info.format();
                        } else {
                            text = null;
                        }
                        fr.resultsPresenter.setText(text);
                        break;
                    }
                    case 1: {
                        // Kinds 0, 1 and 2 set the pickup, destination and stop titles; any other
                        // kind leaves the title as it was, and a null payload throws on ordinal().
                        int kind = ((PlaceKind) dat).ordinal();
                        if (kind == 0) {
                            fr.searchView.setValue(strings().pickupAddressTitle());
                        } else if (kind == 1) {
                            fr.searchView.setValue(strings().destinationAddressTitle());
                        } else if (kind == 2) {
                            fr.searchView.setValue(strings().stopAddressTitle());
                        }
                        break;
                    }
                    case 2:
                        fr.sorter.loading.accept((Boolean) dat);
                        break;
                    case 3:
                        // Each element of the payload collection becomes a list row through
                        // AddressItemMapper, replacing all previous hints.
                        fr.loader.setItems(CollectionUtils.map((Collection) dat, new AddressItemMapper(this, 1)));
                        break;
                    case 4:
                        // Shown for 3000 ms with the flag false; the callback receives this
                        // presenter.
                        fr.snackbar.show(new SearchSnackbarCallback(this, 0), false, 3000L);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 1: {
                PaymentViewEvent event = (PaymentViewEvent) ev;
                Object dat = event.payload;
                int ordinal = ((WaypointCommand) event.type).ordinal();
                PointSelectionState fr = (PointSelectionState) viewModel;
                switch (ordinal) {
                    case 0: {
                        // Type 3 is the saved-place title; any ordinal above 3 leaves the button's
                        // text unchanged.
                        int type = ((WaypointType) dat).ordinal();
                        if (type == 0) {
                            fr.selectButton.setValue(strings().selectPickupTitle());
                        } else if (type == 1) {
                            fr.selectButton.setValue(strings().selectDestinationTitle());
                        } else if (type == 2) {
                            fr.selectButton.setValue(strings().selectStopTitle());
                        } else if (type == 3) {
                            fr.selectButton.setValue(strings().selectPlaceTitle());
                        }
                        break;
                    }
                    case 1: {
                        Waypoint waypoint = (Waypoint) dat;
                        // A null waypoint only hides the two lines; their old values stay in the
                        // binders.
                        if (waypoint == null) {
                            fr.titleText.setVisible(false);
                            fr.subtitleText.setVisible(false);
                            break;
                        }
                        // Each line is shown only when its text is not blank, so a waypoint with a
                        // title and no subtitle shows one line.
                        PointInfo i = formatAddress(waypoint);
                        fr.titleText.setValue(i.title);
                        fr.titleText.setVisible(CollectionUtils.isNotBlank(i.title));
                        fr.subtitleText.setValue(i.subtitle);
                        fr.subtitleText.setVisible(CollectionUtils.isNotBlank(i.subtitle));
                        break;
                    }
                    case 2: {
                        Waypoint waypoint = (Waypoint) dat;
                        if (waypoint == null) {
                            fr.addressText.setVisible(false);
                            break;
                        }
                        PointInfo i = formatAddress(waypoint);
                        // Joins title and subtitle with a comma only when both exist. For example,
                        // "Main St 5" and "Old Town" give "Main St 5, Old Town"; a null title with
                        // "Old Town" gives just "Old Town"; two nulls give "", which hides the
                        // field.
                        StringBuilder stringBuilder = new StringBuilder();
                        String suf = i.title;
                        if (suf != null)
                            stringBuilder.append(suf);
                        suf = i.subtitle;
                        if (suf != null) {
                            if (stringBuilder.length() > 0)
                                stringBuilder.append(", ");
                            stringBuilder.append(suf);
                        }
                        String results = stringBuilder.toString();
                        fr.addressText.setValue(results);
                        fr.addressText.setVisible(CollectionUtils.isNotBlank(results));
                        break;
                    }
                    case 3: {
                        ServiceAvailability availability = (ServiceAvailability) dat;
                        ImageBinder card = fr.serviceCard;
                        // The card is hidden for UNKNOWN and AVAILABLE and shown for every other
                        // availability.
                        card.setVisible(availability != ServiceAvailability.UNKNOWN && availability != ServiceAvailability.AVAILABLE);
                        int state = availability.ordinal();
                        // Ordinals 1 and 3 fill the card's icon, title and message; 0 and 2 clear
                        // all three; any other ordinal leaves the previous content in place.
                        if (state == 1) {
                            card.icon.setValue(stringTable.getString("MAP_CARD_NO_SERVICE"));
                            card.title.setValue(strings().noServiceTitle());
                            card.message.setValue(strings().noServiceMessage());
                        } else if (state == 3) {
                            card.icon.setValue(stringTable.getString("MAP_CARD_THIRD_PARTY"));
                            card.title.setValue(strings().thirdPartyTitle());
                            card.message.setValue(strings().thirdPartyMessage());
                        } else if (state == 0 || state == 2) {
                            card.icon.setValue(null);
                            card.title.setValue(null);
                            card.message.setValue(null);
                        }
                        break;
                    }
                    case 4: {
                        // Only work-state ordinals 0 and 1 change the pin; any other state keeps
                        // its current look.
                        int s = ((WorkState) dat).ordinal();
                        if (s == 0) {
                            fr.pin.setValue(PinState.EMPTY);
                        } else if (s == 1) {
                            fr.pin.setValue(PinState.DRAGGING);
                        }
                        break;
                    }
                    case 5:
                        fr.selectButton.enabled.accept((Boolean) dat);
                        break;
                    case 6:
                        // The request is turned into a dialog together with an
                        // ActivityFieldGetter, the session data and the string table, and the
                        // result is shown.
                        fr.dialogs.show(l4_2.n((DialogRequest) dat, new ActivityFieldGetter(22), sessionHolder.getSessionData(), stringTable));
                        break;
                    default:
                        break;
                }
                break;
            }
            case 2: {
                StopsViewEvent event = (StopsViewEvent) ev;
                Object dat = event.payload;
                int ordinal = ((StopsCommand) event.type).ordinal();
                RouteState fr = (RouteState) viewModel;
                switch (ordinal) {
                    case 0: {
                        List list = (List) dat;
                        // A new AtomicInteger is made for every update, so the mapper never shares
                        // it with an earlier list; it also gets the list's size.
                        ArrayList loader = CollectionUtils.map(list, new IndexedItemMapper(this, new AtomicInteger(), list.size()));
                        fr.stopsList.setItems(loader);
                        // The list and the empty text are always opposite: an empty payload hides
                        // the list and shows the empty text, and any stop does the reverse.
                        boolean v = CollectionUtils.isNotEmpty(loader);
                        fr.stopsList.setVisible(v);
                        fr.emptyText.setVisible(!v);
                        break;
                    }
                    case 1:
                        fr.stopsList.playSwipeDemo();
                        break;
                    case 2:
                        fr.addStopButton.loading.accept((Boolean) dat);
                        break;
                    case 3: {
                        ScreenStrings s = strings();
                        // EventSupplier(19) is the same supplier that several other
                        // acknowledgement buttons in this class use; the button is labelled with
                        // the session's ok text in the primary style.
                        DialogButtonAction button = new DialogButtonAction(new EventSupplier(19),
                                new ButtonConfig(sessionHolder.getSessionData().ok(), ButtonStyle.PRIMARY));
                        DialogUtils.showAlert(s.stopsAlertTitle(), s.stopsAlertMessage(), button, fr.dialogs);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 3: {
                PlaceEvent event = (PlaceEvent) ev;
                int ordinal = ((PlacesAction) event.type).ordinal();
                SavedPlacesViewHolder fr = (SavedPlacesViewHolder) viewModel;
                switch (ordinal) {
                    case 0: {
                        // The empty-state view is visible only when no saved places were mapped.
                        ArrayList loader = CollectionUtils.map((Collection) event.payload, new AddressItemMapper(this, 24));
                        fr.locationService.setItems(loader);
                        fr.cacheService.setVisible(loader.isEmpty());
                        break;
                    }
                    case 1:
                        fr.locationService.playSwipeDemo();
                        break;
                    case 2:
                        // Ordinals 2, 3 and 4 show snackbars from ProviderSupplier with indices 0,
                        // 1 and 2; the first two pass true and the last passes false, each for
                        // 3000 ms.
                        fr.snackbar.show(new ProviderSupplier(this, 0), true, 3000L);
                        break;
                    case 3:
                        fr.snackbar.show(new ProviderSupplier(this, 1), true, 3000L);
                        break;
                    case 4:
                        fr.snackbar.show(new ProviderSupplier(this, 2), false, 3000L);
                        break;
                    default:
                        break;
                }
                break;
            }
            default: {
                OrderStatusViewEvent event = (OrderStatusViewEvent) ev;
                Object dat = event.payload;
                int ordinal = ((OrderFormCommand) event.type).ordinal();
                FormState fr = (FormState) viewModel;
                switch (ordinal) {
                    case 0: {
                        // Unboxes the payload, so it must not be null; true gives the cross icon
                        // with the close description, false the left arrow with the back
                        // description.
                        boolean closing = (Boolean) dat;
                        fr.exitButton.setValue(stringTable.getString(closing ? "CROSS" : "ARROW_LEFT"));
                        fr.exitButton.setContentDescription(closing ? sessionHolder.getSessionData().close() : sessionHolder.getSessionData().back());
                        break;
                    }
                    case 1: {
                        WaypointsInfo info = (WaypointsInfo) dat;
                        RoutePoint pickup = info.pickupRouteItem;
                        int pointCount = info.pointsCount;
                        boolean canAddStop = info.allowAddPoints;
                        RoutePoint firstStop = info.routeItem;
                        // Each row is hidden when its point is missing; the formatter runs twice
                        // per present point, once for the title and once for the subtitle.
                        boolean hasPickup = pickup != null;
                        fr.pickupRow.setValue(hasPickup ? addressFormatter.format(pickup).title : null);
                        fr.pickupRow.setSubtitle(hasPickup ? addressFormatter.format(pickup).subtitle : null);
                        fr.pickupRow.setVisible(hasPickup);
                        RoutePoint destination = info.destinationRouteItem;
                        boolean hasDestination = destination != null;
                        fr.destinationRow.setValue(hasDestination ? addressFormatter.format(destination).title : null);
                        fr.destinationRow.setSubtitle(hasDestination ? addressFormatter.format(destination).subtitle : null);
                        fr.destinationRow.setVisible(hasDestination);
                        // With canAddStop true, the set-destination row shows when there is no
                        // destination and the add-stop button shows when there is one; with
                        // canAddStop false, neither shows.
                        fr.setDestinationRow.setVisible(!hasDestination && canAddStop);
                        // The label is set whether or not the row is visible.
                        fr.setDestinationRow.setValue(strings().addStop());
                        fr.addStopOnDestination.setVisible(hasDestination && canAddStop);
                        // Counts include pickup and destination, so only counts above 2 mean
                        // intermediate stops. For example, 3 points with firstStop set show that
                        // stop's address; 5 points give stopCount 3 and a counted noun; 3 points
                        // with no firstStop show the count 1.
                        if (pointCount > 2) {
                            fr.stopsRow.setVisible(true);
                            // A single intermediate stop is shown by its address, several by their count.
                            boolean singleStop = pointCount == 3 && firstStop != null;
                            int stopCount = pointCount - 2;
                            fr.stopsRow.setValue(singleStop
                                    ? addressFormatter.format(firstStop).title
                                    : sessionHolder.getSessionData().countWithNoun(sessionHolder.numberFormats().formatCount(stopCount), plurals().forCount(stopCount)));
                            fr.stopsRow.setSubtitle(singleStop ? addressFormatter.format(firstStop).subtitle : null);
                            break;
                        }
                        // Two or fewer points hide the stops row; its old value is left in place.
                        fr.stopsRow.setVisible(false);
                        break;
                    }
                    case 2: {
                        ServiceClassesInfo s2 = (ServiceClassesInfo) dat;
                        List qm = s2.serviceClasses;
                        Map jy = s2.serviceClassesCost;
                        ServiceClass selected = s2.selectedServiceClass;
                        boolean showEstimated = s2.showEstimateCost;
                        // Each pair keys a service class to its tariffs. The first tariff is cast
                        // to ExtendedTariff, so every list must be non-empty and hold that type.
                        ArrayList states = new ArrayList<>(qm.size());
                        for (KeyValuePair pair : (List<KeyValuePair>) qm) {
                            ServiceClass r = (ServiceClass) pair.key;
                            List list = (List) pair.value;
                            Tariff tariff = (ExtendedTariff) list.get(0);
                            ImageData image = (ImageData) s2.serviceClassImages.get(r);
                            // The tariff description is passed only when the check on the whole
                            // list passes; otherwise the row gets null.
                            String forma = e4_2.u(list) ? tariff.description : null;
                            boolean hours = tariff.type == LocationUpdateMode.HOURLY;
                            boolean tier = r.equals(selected);
                            // The rate, and the cost taken from it, are looked up only when
                            // estimates are shown; otherwise both are null, and so is a class
                            // missing from the cost map.
                            OrderOptionsInfo rate = showEstimated ? (OrderOptionsInfo) jy.get(r) : null;
                            Cost estimate = rate != null ? rate.cost : null;
                            states.add(new ItemRow(
                                    this,
                                    r.id,
                                    estimate,
                                    forma,
                                    hours,
                                    tier,
                                    rate,
                                    image));
                        }
                        // Replaces every row at once, one row per pair, in the order of
                        // serviceClasses.
                        fr.serviceClassList.setItems(states);
                        break;
                    }
                    case 3:
                        // The Integer payload is the row index; it is unboxed, so a null payload
                        // throws.
                        fr.serviceClassList.setSelection(new ListPosition(0, (Integer) dat));
                        break;
                    case 4:
                        fr.loadingView.setVisible(true);
                        break;
                    case 5:
                        fr.loadingView.setVisible(false);
                        break;
                    case 6: {
                        PaymentTypesInfo state = (PaymentTypesInfo) dat;
                        List methods = state.methods;
                        Collection selectedCardIds = state.selectedCardIds;
                        List cards = state.cards;
                        String value;
                        if (methods.size() > 0) {
                            PaymentTypeNames names = paymentNames();
                            // With several methods a card is named generically; with exactly one,
                            // the matching saved card's title is used when one is found.
                            boolean several = methods.size() > 1;
                            StringBuilder sb = new StringBuilder();
                            final int length = methods.size();
                            for (int i = 0; i < length; i++) {
                                PaymentMethod2 method = (PaymentMethod2) methods.get(i);
                                String paymentMethodName;
                                switch (method.paymentMethodType.ordinal()) {
                                    case 0:
                                        paymentMethodName = names.cash();
                                        break;
                                    case 1: {
                                        if (several)
                                            paymentMethodName = names.card();
                                        else {
                                            // If the call on the cards and the selected ids
                                            // returns null, the generic card name is used instead.
                                            Card card = android.support.v4.media.session.b_2.k(cards, selectedCardIds);
                                            if (card != null)
                                                paymentMethodName = card.getTitle();
                                            else
                                                paymentMethodName = names.card();
                                        }
                                        break;
                                    }
                                    case 3:
                                        paymentMethodName = names.terminal();
                                        break;
                                    case 5:
                                        paymentMethodName = names.wallet();
                                        break;
                                    case 6:
                                        paymentMethodName = method.name;
                                        break;
                                    case 7:
                                        paymentMethodName = ParcelReader.describe(PaymentMethod.BY_NATIVE_APPLE_PAY);
                                        break;
                                    // Ordinals 2, 4 and anything above 7 fall back to the method's
                                    // toString().
                                    default:
                                        paymentMethodName = method.toString();
                                        break;
                                }

                                // A null name is skipped entirely. For example, cash and card give
                                // the two names joined by ", ".
                                if (paymentMethodName != null) {
                                    sb.append(paymentMethodName);
                                    if (i < length - 1)
                                        sb.append(", ");
                                }
                            }
                            // Trailing spaces are trimmed, and an empty result becomes null so
                            // that the text binder is cleared.
                            value = sb.toString().trim();
                            if (value.isEmpty())
                                value = null;
                        } else if (CollectionUtils.isNotEmpty(cards)) {
                            value = strings().choosePayment();
                        } else {
                            value = null;
                        }
                        fr.paymentText.setValue(value);
                        // An icon appears only for exactly one method; with none or several, the
                        // icon is hidden and cleared below.
                        if (methods.size() == 1) {
                            fr.paymentIcon.setVisible(true);
                            switch (((PaymentMethod2) methods.get(0)).paymentMethodType.ordinal()) {
                                case 0:
                                    fr.paymentIcon.setValue(stringTable.getString("PAYMENT_CASH"));
                                    break;
                                case 1: {
                                    androidx.fragment.app.l card = android.support.v4.media.session.b_2.k(cards, selectedCardIds);
                                    // The icon key comes from the found card's brand; when no card
                                    // is found, iconKey receives null.
                                    fr.paymentIcon.setValue(stringTable.getString(CardIcons.iconKey(card != null ? ((CardDetails) card.a).brand : null)));
                                    break;
                                }
                                case 3:
                                    fr.paymentIcon.setValue(stringTable.getString("PAYMENT_TERMINAL"));
                                    break;
                                case 5:
                                    fr.paymentIcon.setValue(stringTable.getString("PAYMENT_WALLET"));
                                    break;
                                case 6:
                                    fr.paymentIcon.setValue(stringTable.getString("PAYMENT_CORPORATE"));
                                    break;
                                case 7:
                                    fr.paymentIcon.setValue(stringTable.getString("APPLE_PAY"));
                                    break;
                                // An unrecognized single method hides and clears the icon, just as
                                // several methods do.
                                default:
                                    fr.paymentIcon.setVisible(false);
                                    fr.paymentIcon.setValue(null);
                                    break;
                            }
                            break;
                        }
                        fr.paymentIcon.setVisible(false);
                        fr.paymentIcon.setValue(null);
                        break;
                    }
                    case 7: {
                        // A two-button warning: sumOfIntegers receives ValueSupplier(27) with the
                        // confirm label, and setNegative receives EventSupplier(19) with the
                        // cancel label.
                        DialogBuilder c3 = new DialogBuilder(0);
                        c3.title = strings().orderWarningTitle();
                        c3.message = strings().orderWarningMessage();
                        c3.sumOfIntegers(new ValueSupplier(27), sessionHolder.getSessionData().confirm());
                        c3.setNegative(new EventSupplier(19), sessionHolder.getSessionData().cancel());
                        Dialog tariffs = c3.build();
                        fr.dialogs.show(tariffs);
                        break;
                    }
                    case 8: {
                        DialogBuilder vp2 = new DialogBuilder(0);
                        vp2.title = strings().pickupWarningTitle();
                        vp2.message = strings().pickupWarningMessage();
                        // The pickup warning differs in that its negative button uses
                        // ValueSupplier(24) and the dismiss label instead of cancel.
                        vp2.sumOfIntegers(new ValueSupplier(23), sessionHolder.getSessionData().confirm());
                        vp2.setNegative(new ValueSupplier(24), sessionHolder.getSessionData().dismiss());
                        Dialog estimated = vp2.build();
                        fr.dialogs.show(estimated);
                        break;
                    }
                    case 9: {
                        // A single-button message whose got-it button is backed by
                        // ValueSupplier(22).
                        MessageDialog tinfo = new MessageDialog(strings().paymentErrorTitle(),
                                strings().paymentErrorMessage(),
                                new DialogButtonAction(
                                        new ValueSupplier(22),
                                        new ButtonConfig(sessionHolder.getSessionData().gotIt(),
                                                ButtonStyle.PRIMARY)));
                        fr.dialogs.show(tinfo);
                        break;
                    }
                    case 10: {
                        PaymentMethod2 method2 = (PaymentMethod2) dat;
                        // The unavailable method's name goes into the message, so a null payload
                        // throws before the dialog is built.
                        final MessageDialog payment = new MessageDialog(strings().paymentErrorTitle(),
                                strings().paymentUnavailableMessage(method2.name),
                                new DialogButtonAction(new ValueSupplier(25),
                                        new ButtonConfig(
                                                sessionHolder.getSessionData().gotIt(),
                                                ButtonStyle.PRIMARY))
                        );
                        fr.dialogs.show(payment);
                        break;
                    }
                    case 11: {
                        // Titled with null, so only the message and the ok button are shown.
                        MessageDialog i2 = new MessageDialog(null, strings().orderErrorMessage(),
                                new DialogButtonAction(new EventSupplier(19), new ButtonConfig(sessionHolder.getSessionData().ok(),
                                        ButtonStyle.PRIMARY)));
                        fr.dialogs.show(i2);
                        break;
                    }
                    case 12:
                        // True shows progress with a ProgressMessage built from the session data
                        // and 2; false hides it. A null payload throws on unboxing.
                        if ((Boolean) dat) {
                            fr.progress.show(new ProgressMessage(sessionHolder.getSessionData(), 2), null);
                            break;
                        }
                        fr.progress.hide();
                        break;
                    case 13:
                        fr.highDemandInfoButton.loading.accept((Boolean) dat);
                        break;
                    case 14: {
                        ScreenStrings p = strings();
                        // The sheet's only button is the got-it label backed by EventSupplier(19);
                        // the icon is looked up by key in the string table.
                        final InfoSheetBuilder d = new InfoSheetBuilder(new EventSupplier(19), sessionHolder.getSessionData().gotIt());
                        d.title = p.highDemandTitle();
                        d.message = p.highDemandMessage();
                        d.icon = stringTable.getString("HIGH_DEMAND_BIG");
                        InfoSheet ki = d.build();
                        fr.dialogs.show(ki);
                        break;
                    }
                    case 15:
                        fr.transactionFeeHint.loading.accept((Boolean) dat);
                        break;
                    case 16: {
                        PickupTimeInfo vt = (PickupTimeInfo) dat;
                        String mins;
                        Long time = vt.time;
                        // A missing or zero time means no time was chosen, so the
                        // as-soon-as-possible text is shown; any other value is formatted with the
                        // fare's date format.
                        if (time != null && time.longValue() != 0L)
                            mins = sessionHolder.getFare().dateFormat.format(vt.time);
                        else
                            mins = strings().asSoonAsPossible();
                        fr.timeText.setValue(mins);
                        // The style follows isNow alone: NORMAL when it is true and ERROR
                        // otherwise, whatever time is shown.
                        fr.timeText.setStyle(vt.isNow ? TextStyle.NORMAL : TextStyle.ERROR);
                        break;
                    }
                    case 17: {
                        ScreenStrings c0 = strings();
                        DialogBuilder vp1 = new DialogBuilder(0);
                        vp1.title = c0.timeErrorTitle();
                        vp1.message = c0.timeErrorMessage();
                        vp1.sumOfIntegers(new ValueSupplier(26), c0.timeErrorAction());
                        vp1.setNegative(new EventSupplier(19), sessionHolder.getSessionData().cancel());
                        Dialog minutes = vp1.build();
                        fr.dialogs.show(minutes);
                        // After the time-error dialog is shown, the time text is switched to the
                        // error style, whatever its earlier style was.
                        fr.timeText.setStyle(TextStyle.ERROR);
                        break;
                    }
                    case 18:
                        fr.snackbar.show(new OrderSnackbarCallback(this, 2), false, 3000L);
                        break;
                    case 19: {
                        DialogButtonAction button = new DialogButtonAction(new EventSupplier(19),
                                new ButtonConfig(sessionHolder.getSessionData().ok(), ButtonStyle.PRIMARY));
                        // The limit message is passed as the alert's title, with a null message.
                        DialogUtils.showAlert(strings().stopsLimitMessage(), null, button, fr.dialogs);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }

    /**
     * A passenger-set display name takes precedence over the waypoint's own displayName; for
     * example, a passenger name "Home" becomes the title even when displayName is set. The
     * waypoint's own type is the kind passed to the formatter, and the last flag is true only when
     * an address exists.
     */
    public PointInfo formatAddress(Waypoint r) {
        PointInfo info = new PointInfo();
        String customTitle = r.passengerDisplayName;
        String title = customTitle == null ? r.displayName : customTitle;
        Address2 address = r.address;
        addressFormatter.formatter.format(info, r.type, address, title, r.location, false, address != null);
        return info;
    }
}
