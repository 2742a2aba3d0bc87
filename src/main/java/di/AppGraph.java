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

    public ConfigBundle configBundle() {
        return (ConfigBundle) configBundleProvider.get();
    }

    public SettingsStore settingsStore() {
        return (SettingsStore) settingsStoreProvider.get();
    }

    public StoreHolder cardStoreHolder() {
        return (StoreHolder) cardStoreProvider.get();
    }
}
