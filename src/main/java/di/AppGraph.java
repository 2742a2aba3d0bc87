package di;

import javax.inject.Provider;

import actions.ConfigBundle;
import storage.SettingsStore;
import stores.StoreHolder;

/**
 * The app's object graph as the screens and components reach it: the provider of each shared
 * object, as the graph that builds the app sets them, and the objects the screens ask for.
 */
public class AppGraph {
    public Provider statusProvider;
    public Provider assetStore;
    public Provider networkService;
    public Provider appInfo;
    public Provider configEnvironment;
    public Provider preferences;
    public Provider endpointModule;
    public Provider appSettings;
    public Provider configStore;
    public Provider configBundleProvider;
    public Provider settingsStoreProvider;
    public Provider cardStoreProvider;
    public Provider appSessionProvider;
    public Provider preferenceReaderProvider;
    public Provider summaryProvider;
    public Provider busSourceProvider;
    public Provider rideFormatterProvider;
    public Provider quoteSourceProvider;
    public Provider rideSettingsProvider;

    public ConfigBundle configBundle() {
        return (ConfigBundle) configBundleProvider.get();
    }

    public SettingsStore settingsStore() {
        return (SettingsStore) settingsStoreProvider.get();
    }

    public StoreHolder cardStoreHolder() {
        return (StoreHolder) cardStoreProvider.get();
    }

    public app.dispatch11.BusSource busSource() {
        return (app.dispatch11.BusSource) busSourceProvider.get();
    }

    public formatting.RideFormatter rideFormatter() {
        return (formatting.RideFormatter) rideFormatterProvider.get();
    }

    public app.quote.QuoteSource quoteSource() {
        return (app.quote.QuoteSource) quoteSourceProvider.get();
    }

    /** Holds the ride settings the order screens book with. */
    public app.core.DelegatingWrapper rideSettingsHolder() {
        return (app.core.DelegatingWrapper) rideSettingsProvider.get();
    }
}
