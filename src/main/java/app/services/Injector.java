package app.services;

import app.di.AppComponent;
import app.wiring.AppModule;

import di.MenuComponent;

/** The roots of the app's dependency graph, as the screens reach them. */
public class Injector {
    public AppComponent component;
    /** The same component, under the name the screens' factories use. */
    public AppComponent appComponent;
    public AppModule appModule;
    public MenuComponent menuComponent;
    /** Gives the page verifier of the web screens. */
    public s50.c_2 cryptoProvider;
    /** Gives the key holder that decrypts a page's content. */
    public s50.c_2 keyProvider;

    public Injector(AppComponent component, AppModule appModule, MenuComponent menuComponent) {
        // The payment screens read the session's component here (its state is the challenge config).
        this.component = appModule != null && appModule.coreComponent != null ? appModule.coreComponent : component;
        this.appComponent = component;
        this.appModule = appModule;
        this.menuComponent = menuComponent;
        this.cryptoProvider = s50.d_2.a(new app.pages.PageVerifier(new okhttp3.OkHttpClient()));
    }
}
