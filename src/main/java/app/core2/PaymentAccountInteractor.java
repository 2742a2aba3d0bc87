package app.core2;

import app.flow3.ValueStore;

/**
 * What the payment-account steps work with: the account request client, the repositories a
 * request is looked up in, the value store, the payment token factory and the settings.
 */
public final class PaymentAccountInteractor {
    public final Object requests;
    public final Object recordRepository;
    public final Object reportRepository;
    public final Object itemRepository;
    public final Object versionedStore;
    public final ValueStore store;
    public final Object tokenFactory;
    public final Object settings;

    public PaymentAccountInteractor(Object requests, Object recordRepository, Object reportRepository, Object itemRepository, Object versionedStore, ValueStore store, Object tokenFactory, Object settings) {
        this.requests = requests;
        this.recordRepository = recordRepository;
        this.reportRepository = reportRepository;
        this.itemRepository = itemRepository;
        this.versionedStore = versionedStore;
        this.store = store;
        this.tokenFactory = tokenFactory;
        this.settings = settings;
    }
}
