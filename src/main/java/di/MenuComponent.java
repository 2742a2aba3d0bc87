package di;

import app.di.AppComponent;
import javax.inject.Provider;
import navigation.MenuRouter;

/**
 * The menu screens' component: the app graph, the saved places' strings and the menu's routes.
 */
public final class MenuComponent {
    public final AppComponent appComponent;
    public final Provider placesStringsProvider;
    public final Routes routes;

    public MenuComponent(AppComponent appComponent, Provider placesStringsProvider, Routes routes) {
        this.appComponent = appComponent;
        this.placesStringsProvider = placesStringsProvider;
        this.routes = routes;
    }

    /** Gives the router that the menu opens its screens through. */
    public interface Routes {
        MenuRouter menuRouter();
    }
}
