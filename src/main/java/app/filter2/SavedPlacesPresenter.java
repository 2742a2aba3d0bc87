/*
 * Presents the saved places list. inject builds the screen state and the collaborators that
 * onStart and onUiEvent read, so it has to run first. onStart logs the view and loads every place
 * through placesSource. SavedPlacesHandler kind 3 stores each list in places and kind 4 shows it.
 * onUiEvent covers back, add, edit, reorder, delete and demo-seen events. Add and edit go through
 * walletInteractor's flow controller, while reorder and delete go to the loader's PlacesStore.
 */
package app.filter2;

import app.services.ServiceProvider;
import app.di.AppComponent;
import analytics.DispatchConfig;
import app.dispatch12.StreamStepHandler;
import app.dispatch13.DispatchWrapper;
import app.events.PlacesListAction;
import app.events.PlacesListEvent;
import app.factory.ResultMapper;
import app.factory.ScreenFactory;
import flowcontrol.FlowController;
import app.map.items.SavedPlacesViewHolder;
import app.media.MultiTaskHandler;
import app.navigation.NavigationHost;
import app.ordering.IdHolder;
import app.ordering.OrderedEntry;
import app.savedplaces.SavedPlace;
import app.prefs.PreferenceStore;
import app.presenter.ScreenPresenter;
import app.ride.MultiTaskRunnable;
import app.ride.PlacesLoader;
import app.places.PlaceKind;
import formatting.AddressFormatter;
import app.state.StateCallable;
import tracking.Tracker;
import transforms.ClearOperator;
import app.ui.EventData;
import app.ui.RootComponent;
import app.events.UiEvent;
import app.ui.factory.CallbackFactory;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.ViewFactory;
import app.ui.factory.WalletInteractor;
import app.util4.KeyValuePair;
import app.wiring.AppModule;
import app.work2.PlacesStore;
import checkout.BaseOrderPresenter;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class SavedPlacesPresenter extends BaseOrderPresenter {
    /**
     * Its loader provides both the collectAll stream and the PlacesStore used for reordering and
     * deleting.
     */
    public DispatchWrapper placesSource;
    /**
     * Provides showSwipeHint for the list handler and, in case 5, the preferences where the demo
     * flag is written.
     */
    public MultiTaskHandler placesOperations;
    public WalletInteractor walletInteractor;
    /**
     * The last list received from the loader; it stays null until the first list arrives.
     */
    public List places;

    @Override
    public final void onStart() {
        super.onStart();

        int mode = DispatchConfig.mode;
        Tracker.logEvent("ca_saved_places_view");

        // The collected places are mapped through ResultMapper 24 before the two handlers see
        // them.
        z60.l source = ((PlacesLoader) this.placesSource.loader).collectAll();
        ResultMapper factory = new ResultMapper(24);
        source.getClass();
        z60.l toMapped = u9.i_2.v(new m70.h0_2(source, factory, 3));

        SavedPlacesHandler consumer = new SavedPlacesHandler(this, 3);
        qe.f_2 errorConsumer = e70.e_2.d;
        e70.b_2 emptyAction = e70.e_2.c;
        toMapped.getClass();
        // Handler kind 3 is attached inside the stream, so each list is assigned to places as it
        // passes.
        z60.l assign = u9.i_2.v(new m70.w_2(toMapped, consumer, errorConsumer, emptyAction));

        SavedPlacesHandler consumer1 = new SavedPlacesHandler(this, 4);
        uh.b_2 onErrorMissing = e70.e_2.e;
        assign.getClass();
        h70.i_2 subscriber = new h70.i_2(consumer1, onErrorMissing);
        // Handler kind 4 subscribes last and shows each list; e70.e_2.e is paired with it as the
        // second handler, and the subscriber joins the disposables.
        assign.d(subscriber);

        a70.c_2[] sub2 = {subscriber};
        this.disposables.d(sub2);
    }

    @Override
    public final void inject(AppModule component) {
        RootComponent nkComponent = component.appComponent.rootComponent();
        u9.i_2.g(nkComponent);
        // The screen state is built from the event source with kind 3. Its binding is filled with
        // a back arrow tinted in the theme's primary colour, the title, the subtitle and a
        // StreamStepHandler 12 listener.
        ScreenPresenter statePresenter = new ScreenPresenter(component.appComponent.provideEventSource(), 3);
        SavedPlacesViewHolder mapService = (SavedPlacesViewHolder) statePresenter.binding;
        mapService.mapService.setValue(statePresenter.icons.icon("ARROW_LEFT"));
        mapService.mapService.setColor(statePresenter.theme.current().primaryColor());
        mapService.title.setValue(statePresenter.strings().savedPlacesTitle());
        mapService.subtitle.setValue(statePresenter.strings().savedPlacesSubtitle());
        mapService.locationService.setListener(new StreamStepHandler(statePresenter, 12));
        statePresenter.addressFormatter = (AddressFormatter) component.accountProvider.get();
        this.stateHolder = statePresenter;

        this.placesSource = component.placesSource();
        AppComponent appContainer = component.appComponent;
        ServiceProvider nkApi = appContainer.preferences();
        u9.i_2.g(nkApi);
        z60.r_2 networkScheduler = appContainer.scheduler();
        u9.i_2.g(networkScheduler);
        // Built from the app preferences and scheduler; case 5 later casts its preferences back to
        // ServiceProvider.
        this.placesOperations = new MultiTaskHandler(nkApi, networkScheduler);
        WalletInteractor walletProvider = component.settingsHolder.walletInteractor();
        u9.i_2.g(walletProvider);
        this.walletInteractor = walletProvider;
    }

    @Override
    public final void onUiEvent(UiEvent event) {
        EventData data = (PlacesListEvent) event;
        Enum action = data.kind;
        Object obj = data.payload;
        // Action ordinals: 0 closes, 1 adds, 2 edits, 3 reorders, 4 deletes, 5 marks the swipe
        // demo as seen, and any other ordinal is ignored.
        switch (((PlacesListAction) action).ordinal()) {
            case 0:
                close();
                return;
            case 1:
                {
                    int mode = DispatchConfig.mode;
                    Tracker.logAction("ca_saved_places_add_new_click");

                    WalletInteractor walletProvider2 = this.walletInteractor;
                    walletProvider2.getClass();
                    // The add screen is opened with ScreenFactory 12 and PlaceKind.ANY, so it
                    // offers every place kind.
                    ScreenFactory screenFactory = new ScreenFactory(12, walletProvider2, PlaceKind.ANY);
                    ViewFactory viewFactory = new ViewFactory(walletProvider2, 10);
                    z60.g_2 chainForProviders = ((FlowController) walletProvider2.flowController).open(this, screenFactory, viewFactory);
                    ClearOperator dataLoadedHandler = new ClearOperator(29);
                    chainForProviders.getClass();
                    z60.g_2 chainWithTransformer = u9.i_2.u(new k70.v_2(chainForProviders, dataLoadedHandler, 0));
                    SavedPlacesHandler disposable = new SavedPlacesHandler(this, 0);
                    chainWithTransformer.getClass();
                    // The place screen result goes through ClearOperator 29 and handler kind
                    // 0, and ends in kind 1, which tracks and shows the add success.
                    this.disposables.d(u9.i_2.u(new k70.v_2(chainWithTransformer, disposable, 0)).g(new SavedPlacesHandler(this, 1)).n());
                    return;
                }
            case 2:
                {
                    int mode = DispatchConfig.mode;
                    Tracker.logAction("ca_saved_places_edit_place_click");
                    // The payload is the row position and indexes places, so it has to lie within
                    // the last list received.
                    int adapterPosition = (Integer) obj;
                    SavedPlace savedPlace = (SavedPlace) this.places.get(adapterPosition);
                    WalletInteractor walletProvider1 = this.walletInteractor;
                    walletProvider1.getClass();
                    // ScreenFactory 17 opens the edit screen with the chosen SavedPlace. The
                    // result is mapped by MixedCallbacks 15 and then reaches handler kind 2, which
                    // logs and shows the edit success.
                    ScreenFactory factories = new ScreenFactory(17, walletProvider1, savedPlace);
                    CallbackFactory callback = new CallbackFactory(walletProvider1, 23);
                    z60.g_2 chain = ((FlowController) walletProvider1.flowController).open(this, factories, callback);
                    MixedCallbacks emptyHandler = new MixedCallbacks(15);
                    chain.getClass();
                    this.disposables.d(u9.i_2.u(new k70.v_2(chain, emptyHandler, 0)).g(new SavedPlacesHandler(this, 2)).n());
                    return;
                }
            case 3:
                {
                    // Moves one place to its new position and saves the resulting order
                    KeyValuePair savedPlace1 = (KeyValuePair) obj;
                    int adapterPosition1 = (Integer) savedPlace1.key;
                    int adapterPosition2 = (Integer) savedPlace1.value;
                    // Works on a copy. Example with [A,B,C,D]: moving from 0 to 2 removes A to
                    // give [B,C,D], and since 2 < 3, A goes in at index 2, giving [B,C,A,D].
                    // Moving from 1 to 3 removes B, and since 3 is not < 3, B is appended, giving
                    // [A,C,D,B].
                    ArrayList places = new ArrayList<>(this.places);
                    Object savedPlace = places.remove(adapterPosition1);
                    if (adapterPosition2 < places.size()) {
                        places.add(adapterPosition2, savedPlace);
                    } else {
                        places.add(savedPlace);
                    }
                    ArrayList orderedPlaceIds = new ArrayList<>(places.size());

                    for (int i = 0; i < places.size(); i++) {
                        Integer id = ((SavedPlace) places.get(i)).id;
                        // Sort orders start at 1, so the list [B,C,A,D] is saved as B=1, C=2, A=3,
                        // D=4.
                        int position = i + 1;
                        Integer sortOrder = position;
                        int marker = IdHolder.value;
                        OrderedEntry orderedEntry = new OrderedEntry(id, sortOrder);
                        orderedPlaceIds.add(orderedEntry);
                    }

                    // The new order is handed to PlacesStore. this.places is not changed by this
                    // event.
                    PlacesStore state = ((PlacesLoader) this.placesSource.loader).state;
                    state.getClass();
                    MultiTaskRunnable stateCallable = new MultiTaskRunnable(16, state, orderedPlaceIds);
                    // MultiTaskRunnable 16 carries the store and the ordered entries; it is
                    // wrapped in i70.g_2 and the result is added to the disposables.
                    this.disposables.d(u9.i_2.t(new i70.g_2(stateCallable, 2)).k());
                    return;
                }
            case 4:
                {
                    // The id of the place whose row was swiped away.
                    int position1 = (Integer) obj;
                    PlacesStore state1 = ((PlacesLoader) this.placesSource.loader).state;
                    state1.getClass();
                    // StateCallable kind 1 is built from the store and the place id. The
                    // subscriber below pairs e70.e_2.e with PlaceEventAction kind 1, which sends
                    // SHOW_DELETE_PLACE_SUCCESS.
                    StateCallable stateCallable1 = new StateCallable(state1, position1, 1);
                    z60.a_2 deletePlacePublisher = u9.i_2.t(new i70.g_2(stateCallable1, 2));
                    PlaceEventAction followUp = new PlaceEventAction(this, 1);
                    uh.b_2 resultCallback = e70.e_2.e;
                    deletePlacePublisher.getClass();
                    h70.f_2 throwablePredicate = new h70.f_2(0, resultCallback, followUp);
                    deletePlacePublisher.l(throwablePredicate);
                    this.disposables.d(throwablePredicate);
                    return;
                }
            case 5:
                {
                    ServiceProvider swipeForPlacesList = (ServiceProvider) this.placesOperations.preferences;
                    swipeForPlacesList.getClass();
                    // The flag is stored as the string "true" under DEMO_SWIPE_FOR_PLACES_LIST.
                    String demoSwipeForPlacesList = String.valueOf(true);
                    PreferenceStore preferenceStore = swipeForPlacesList.store;
                    preferenceStore.editor.putString("DEMO_SWIPE_FOR_PLACES_LIST", demoSwipeForPlacesList);
                    z60.n_2 subject = (y70.o_2) preferenceStore.subjects.get("DEMO_SWIPE_FOR_PLACES_LIST");

                    // Only if a subject is already registered for that key is it given the same
                    // value wrapped in an Optional; otherwise only the editor write happens.
                    if (subject != null) {
                        subject.onNext(Optional.ofNullable(demoSwipeForPlacesList));
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Only hands the navigation host to the base presenter; every collaborator is assigned later
     * in inject.
     */
    public SavedPlacesPresenter(NavigationHost host) {
        super(host);
    }
}
