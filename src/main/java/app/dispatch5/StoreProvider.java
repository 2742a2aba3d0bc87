/*
 * Builds a store from the ServiceProvider that source supplies, fetched again on every get. Kind 0
 * returns a new ChatMessageStore. Every other kind opens "savedAddresses" on the provider and
 * returns a new SettingsHolder.
 */
package app.dispatch5;

import app.services.ServiceProvider;
import app.settings2.SettingsHolder;

public final class StoreProvider implements s50.c_2 {

    public final s50.f_2 source;

    public StoreProvider(s50.f_2 provider, int purpose) {
        this.kind = purpose;
        this.source = provider;
    }

    public final Object get() {
        switch (kind) {
            case 0:
                return new ChatMessageStore((ServiceProvider) this.source.get());
            default:
                ServiceProvider serviceProvider = (ServiceProvider) this.source.get();
                SettingsHolder settingsHolder = new SettingsHolder();
                serviceProvider.open("savedAddresses");
                return settingsHolder;
        }
    }

    public final int kind;
}
