/*
 * Presenter for adding or editing one saved place: it holds the place, its note, name and chosen
 * type, and sends commands to the view. The constructor fixes the list of types and whether saving
 * starts out allowed. inject builds the view and takes placeService and orderFlows. onStart shows
 * the place, the type list and the add or edit state. onEvent handles view actions: note edits and
 * type picks update the fields, and a save writes the place through the loader behind placeService
 * and, once the write completes, marks the screen ready and closes it.
 */
package app.filter2;

import app.async.ErrorConsumer;
import logging.Logger2;
import ay.Theme;
import app.services.ServiceProvider;
import app.dispatch5.SwitchFunction;
import app.places.PlaceKind;
import app.ride.MultiTaskRunnable;
import app.ride.PlacesLoader;
import app.ride.SessionOpenerTask;
import app.wiring.AppModule;
import app.order.ui.PlaceCommand;
import app.order.ui.RideInfo;
import app.callbacks.PlaceTypeAdapter;
import app.events.EnumObjectEventP;
import app.events.SavePlaceAction;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import jz.SavedPlaceView;
import app.list2.ButtonBinding;
import app.list2.InputBinding;
import app.core2.ClickHandler;
import net.valsarex.SessionEventFactory;
import nk.EnumObjectEvent;
import app.list2.ViewContext;
import app.event.ViewEvent;
import app.model.Waypoint;
import app.work2.PlacesStore;
import py.SavedPlaceBinding;
import q00.PlaceFormatter;
import booking.MultiHandler;
import app.stops.SelectorFunction;
import app.presenter2.PairFactory;
import checkout.BaseOrderPresenter;
import app.dispatch13.DispatchWrapper;
import app.factory.ResultMapper;
import app.ui.factory.FlowCallback;
import app.ui.factory.OrderFlows;
import app.ui.factory.PlaceFlowStep;
import flowcontrol.FlowController;
import app.api.PlaceType;
import app.savedplaces.SavedPlace;
import zj.SavedPlaceType;
import util.Strings;

public final class SavedPlacesScreen extends BaseOrderPresenter {

    /**
     * The six selectable types, each mapped once by SelectorFunction(3) and listed in the order
     * FAVOURITE, HOME, WORK, EAT_OUT, SHOP, WORK_OUT; showPlaceTypes derives every shown list from
     * this one.
     */
    public final List placeTypes;
    /**
     * The chosen type, which stays null until the view picks one; showPlaceTypes shows FAVOURITE
     * as selected until then.
     */
    public Object savedPlaceType;
    /**
     * True to save a new place, false to update the one stored under selectedIndex; it is fixed at
     * construction.
     */
    public final boolean addMode;
    /**
     * Set only by SetReadyRunnable, after a save completes and just before the screen closes.
     */
    public boolean ready;
    public Waypoint placeInfo;
    /**
     * Key of the edited place in the loader's placesById; edit-mode saves unbox it, so it must be
     * non-null then.
     */
    public Integer selectedIndex;
    public String placeName;
    public String placeNote;
    public DispatchWrapper placeService;
    public OrderFlows orderFlows;
    /** The screen's parts: the labels its place types are noted with. */
    public final Component component = new Component();

    /** The parts of the saved-place screen. */
    public static final class Component {
        public final Labels labels = new Labels();
    }

    /** Gives the labels of the place types, in the app's language (the key picks none other). */
    public static final class Labels {
        public PlaceLabels get(Object key) {
            return new PlaceLabels();
        }
    }

    /** The notes the home and work places are saved with. */
    public static final class PlaceLabels {
        public String homeLabel() {
            // Looks the string up in the app resources on every call; nothing is cached.
            return app.core.AppContext.resources().getString(sn.com.senexpat.dakar.passager.R.string.Texts_HomeTitle);
        }

        public String workLabel() {
            return app.core.AppContext.resources().getString(sn.com.senexpat.dakar.passager.R.string.Texts_WorkTitle);
        }
    }

    /** Tells the screen which state to show. */
    public final void sendSignal(Enum<?> command) {
        signal(command);
    }

    public SavedPlacesScreen(ServiceProvider provider, Waypoint place, boolean addMode) {
        super(provider);
        PlaceType[] types = {PlaceType.FAVOURITE, PlaceType.HOME, PlaceType.WORK, PlaceType.EAT_OUT, PlaceType.SHOP, PlaceType.WORK_OUT};
        this.placeTypes = (List) Arrays.asList(types).stream().map(new SelectorFunction(3)).collect(Collectors.toCollection(new SessionEventFactory(26)));
        this.placeInfo = place;
        this.addMode = addMode;
        this.resultFactory = new PairFactory(6);
        // Saving starts out allowed only when the place has an address; the place itself must be
        // non-null, because its address is read here.
        this.sendCommand(PlaceCommand.ALLOW_SAVE, Boolean.valueOf((place.address != null)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // placeNote stays null until a note-change event sets it, so on a first start the info
        // carries no note.
        RideInfo info = new RideInfo(this.placeInfo.address, this.placeNote);
        this.sendCommand(PlaceCommand.SHOW_PLACE_INFO, info);
        this.showPlaceTypes(this.savedPlaceType);
        if (this.addMode) {
            this.sendSignal(PlaceCommand.SHOW_ADD_STATE);
            return;
        }
        this.sendSignal(PlaceCommand.SHOW_EDIT_STATE);
    }

    @Override
    public final void inject(AppModule module) {
        ViewContext context = module.views.viewContext();
        u9.i_2.g(context);
        SavedPlaceView view = new SavedPlaceView(context, 1);
        Strings strings = view.stringsProvider.strings();
        Theme theme = view.theme();
        SavedPlaceBinding binding = (SavedPlaceBinding) view.binding;
        binding.toolbar.setIcon(view.icons.get("CROSS"));
        binding.toolbar.setTitle(strings.placeTitle());
        binding.hintView.setVisible(false);
        InputBinding nameInput = binding.nameInput;
        nameInput.setStyle(theme.inputStyle());
        nameInput.setInputType(257);
        binding.typeList.setStyle(theme.listStyle());
        ButtonBinding saveButton = binding.saveButton;
        saveButton.setText(strings.saveText());
        saveButton.setEnabled(false);
        binding.actionButton.setClickListener(new ClickHandler(view, 25));
        view.typeAdapter = new PlaceTypeAdapter((PlaceFormatter) module.placeFormatterProvider.get());
        stateHolder = view;
        // Every save casts the first element of placeService to PlacesLoader, so the cache made
        // here must carry one.
        this.placeService = module.createUploadCache();
        OrderFlows flows = module.components.orderFlows();
        u9.i_2.g(flows);
        this.orderFlows = flows;
    }

    /**
     * Example: a null kind, as on a first start, or any other value that is not a SavedPlaceType
     * counts as FAVOURITE; SwitchFunction then maps each of the six entries against that
     * selection, and the new list replaces the shown one.
     */
    public final void showPlaceTypes(Object kind) {
        SavedPlaceType selected;
        if ((kind instanceof SavedPlaceType)) {
            selected = ((SavedPlaceType) kind);
        } else {
            selected = new SavedPlaceType(PlaceType.FAVOURITE);
        }
        List types = (List) this.placeTypes.stream().map(new SwitchFunction(selected, 21)).collect(Collectors.toCollection(new SessionEventFactory(26)));
        this.sendCommand(PlaceCommand.SHOW_SAVED_PLACE_TYPES, types);
    }

    @Override
    public final void onEvent(ViewEvent viewEvent) {
        uh.b_2 onErrorMissing = e70.e_2.e;
        EnumObjectEvent event = (EnumObjectEventP) viewEvent;
        Enum type = event.type;
        Object value = event.value;
        // Every observer made below is passed to disposables through this alias.
        a70.b_2 composite = disposables;
        switch (((SavePlaceAction) type).ordinal()) {
            case 0:
                this.close();
                return;
            case 1:
                Waypoint place = this.placeInfo;
                // The typed name becomes the address title before either save path runs; this line
                // dereferences the address, so a place without one, whose save starts out
                // disallowed, throws here.
                place.address.title = this.placeName;
                if (this.addMode) {
                    DispatchWrapper service = this.placeService;
                    String note = this.placeNote;
                    Object kind = this.savedPlaceType;
                    PlacesLoader loader = ((PlacesLoader) service.first);
                    // The loader's version is raised first and the new value becomes the id: a
                    // version of 4 gives the new place id 5 and leaves version at 5.
                    int id = ++loader.version;
                    long now = System.currentTimeMillis();
                    SavedPlace saved = new SavedPlace(id, place, note, kind, now);
                    PlacesStore store = loader.state;
                    MultiTaskRunnable task = new MultiTaskRunnable(15, store, saved);
                    z60.a_2 completable = u9.i_2.t(new i70.g_2(task, 2));
                    // On completion, SetReadyRunnable(this, 0) sets ready and closes the screen.
                    h70.f_2 observer = new h70.f_2(0, onErrorMissing, new SetReadyRunnable(this, 0));
                    completable.l(observer);
                    composite.d(observer);
                    return;
                }
                DispatchWrapper service = this.placeService;
                Integer index = this.selectedIndex;
                // Unboxing throws a NullPointerException here when no index was set, before any
                // work starts.
                index.intValue();
                Waypoint editedPlace = this.placeInfo;
                String note = this.placeNote;
                Object kind = this.savedPlaceType;
                PlacesLoader loader = ((PlacesLoader) service.first);
                // The place stored under that key is fetched and passed to SessionOpenerTask
                // together with the new note, the place and the type.
                z60.s_2 existing = z60.s_2.f((SavedPlace) loader.state.placesById.get(index));
                SessionOpenerTask task = new SessionOpenerTask(loader, note, editedPlace, kind, 0);
                z60.a_2 completable = u9.i_2.t(new i70.a_2(7, existing, task));
                // Completion works as in add mode: ready is set and the screen closes.
                h70.f_2 observer = new h70.f_2(0, onErrorMissing, new SetReadyRunnable(this, 1));
                completable.l(observer);
                composite.d(observer);
                return;
            case 2:
                // The note is only stored here; it reaches the store at the next save.
                this.placeNote = (String) value;
                return;
            case 3:
                // The pick is stored first and the list is then rebuilt with it marked; a value
                // that is not a SavedPlaceType fails the cast.
                this.showPlaceTypes(this.savedPlaceType = (SavedPlaceType) value);
                return;
            case 4:
                OrderFlows flows = this.orderFlows;
                Waypoint target = this.placeInfo;
                PlaceFlowStep step = new PlaceFlowStep(flows, target, 0);
                FlowCallback callback = new FlowCallback(flows, 4);
                // A place flow opens from this screen for the current place; its result goes
                // through ResultMapper(29) to MultiHandler(this, 20), and errors reach the logger
                // through ErrorConsumer.
                z60.g_2 flow = ((FlowController) flows.flowController).open(this, step, callback);
                z60.g_2 mapped = u9.i_2.u(new k70.v_2(flow, new ResultMapper(29), 0));
                Logger2 log = this.logger;
                composite.d(mapped.o(new MultiHandler(this, 20), new ErrorConsumer(log, 21), e70.e_2.c));
                return;
            default:
                return;
        }
    }
}
