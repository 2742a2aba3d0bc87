/*
 * Builds a menu screen that lists user info, documents and saved places, and opens the matching
 * screen when an entry is chosen. inject fills the public fields from the host's menu component
 * and its app component. render then reads those fields to build a DetailState of OptionState
 * rows, so inject has to run before render or its field reads fail on null. handleAction turns an
 * EmptyState into close(), and a SingleState carrying a MenuItemType into a route opened through
 * menuInteractor.
 */
package app.menu;

import payments.PaymentFragment;

import app.di.AppComponent;

import config.ScreenConfig;

import c70.Action;

import di.MenuComponent;

import documents.DocumentApi;
import documents.DocumentStore;

import app.factory.ScreenFactory;

import app.icons.IconProvider;

import app.dispatch12.NullImageData;

import java.util.Collection;
import java.util.LinkedList;

import lists.ListScreen;

import app.ui.factory.AnimatorFactory;
import navigation.MenuRouter;
import navigation.RouteCallback;

import places.PlacesStrings;

import app.services.ServiceProvider;

import app.state3.DetailState;
import app.state3.EmptyState;
import app.state3.OptionState;
import app.state3.SingleState;

import util.Strings;

import u9.i_2;

import userdocs.DocumentsRepository;

import app.wrapper.TaggedWrapper;

public final class MenuScreen extends ListScreen {

    public PlacesStrings savedPlacesService;
    public DocumentsRepository documentsRepository;
    public IconProvider iconProvider;
    public MenuRouter menuInteractor;
    public TaggedWrapper accountProvider;
    public Strings textProvider;
    /** How the app's screens are set up (the component's screen config). */
    public ScreenConfig screenConfig;

    /** The services the screen was built with: inject reads the graph through them. */
    public final ServiceProvider host;

    public MenuScreen(final ServiceProvider dispatcher) {
        super(dispatcher);
        this.host = dispatcher;
    }

    @Override
    public final void render() {
        super.render();

        final NullImageData backIcon = iconProvider
                .icon("ARROW_LEFT");

        final String title = textProvider
                .menuTitle();

        final String subtitle = textProvider
                .menuSubtitle();

        // Items are added in display order: user info first, then documents only when there are
        // any, then saved places last.
        final LinkedList items = new LinkedList<>();

        final NullImageData userIcon = iconProvider
                .icon("IC_USER");

        final String item = textProvider
                .userInfoTitle();

        items.add(new OptionState(MenuItemType.USER_INFO, userIcon, item, false));

        // The documents come from the repository's current value. An absent value becomes null,
        // and the cast assumes that any value held is a Collection.
        final Collection<?> documents = (Collection<?>) documentsRepository
                .state
                .documents
                .value()
                .orElse(null);

        // Null and empty both hide the documents row. With no documents the list has two rows;
        // with three documents it has three, and the documents row is second.
        if (documents != null && !documents.isEmpty()) {

            final NullImageData attachmentIcon = iconProvider.icon("IC_ATTACHMENT");

            final String attachmentLabel = textProvider.documentsTitle();

            items.add(new OptionState(MenuItemType.DOCUMENTS, attachmentIcon, attachmentLabel, false));
        }

        final NullImageData savedPlacesIcon = iconProvider.icon("IC_SAVED_PLACES");

        // Unlike the other labels, the saved-places label comes from savedPlacesService, not
        // textProvider.
        final String savedPlacesLabel = savedPlacesService.savedPlacesTitle();

        items.add(new OptionState(MenuItemType.SAVED_PLACES, savedPlacesIcon, savedPlacesLabel, false));

        setState(new DetailState(backIcon, true, title, false, subtitle, null, items));
    }

    @Override
    public final void handleAction(final Object action) {
        if (action instanceof EmptyState) {
            close();
        } else if (action instanceof SingleState) {
            // The row's value is the MenuItemType that its OptionState was built with in render,
            // so each case matches one row.
            switch ((MenuItemType) ((SingleState) action).value) {
                case USER_INFO:
                    final MenuRouter method = menuInteractor;
                    final PaymentFragment session = accountProvider.account();
                    // Each case passes menuInteractor both to its own factory and callback and to
                    // open itself. Only USER_INFO also hands over the account read from
                    // accountProvider.
                    disposables.d(method.open(this, new ScreenFactory(14, method, session), new RouteCallback(method, 25)).k());
                    break;
                case DOCUMENTS:
                    final MenuRouter method2 = menuInteractor;
                    disposables.d(method2.open(this, new AnimatorFactory(method2, 9), new RouteCallback(method2, 22)).k());
                    break;
                case SAVED_PLACES:
                    final MenuRouter method3 = menuInteractor;
                    disposables.d(method3.open(this, new AnimatorFactory(method3, 11), new RouteCallback(method3, 26)).k());

            }
        }
    }

    @Override
    public final void inject() {
        // Both components are read through host, which the constructor sets, so host is in place
        // before inject runs.
        final MenuComponent menuComponent = host.injector.menuComponent;
        final AppComponent component = menuComponent.appComponent;
        final ScreenConfig view = component.screenConfig();
        i_2.g(view);
        screenConfig = view;

        final AppComponent component2 = menuComponent.appComponent;
        // The repository is built here from the store and the API rather than taken from the
        // graph, so each inject call makes a new DocumentsRepository.
        final DocumentStore worker = (DocumentStore) component2.documentStoreProvider.get();
        i_2.g(worker);

        final DocumentApi socket = (DocumentApi) component2.documentApiProvider.get();
        i_2.g(socket);

        documentsRepository = new DocumentsRepository(worker, socket);

        savedPlacesService = (PlacesStrings) menuComponent.placesStringsProvider.get();

        final Strings analytics = component.strings();
        i_2.g(analytics);
        textProvider = analytics;

        final IconProvider icons = component.icons();
        i_2.g(icons);
        iconProvider = icons;

        final MenuRouter menu = menuComponent.routes.menuRouter();
        i_2.g(menu);
        menuInteractor = menu;

        // accountProvider supplies the account that handleAction passes on in the USER_INFO case.
        accountProvider = component.accountWrapper();
    }
}
