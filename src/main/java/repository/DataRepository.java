package repository;

import appstore.AppInfoStore;

/** The about screen's data: the app info store whose service entries and changes it lists. */
public final class DataRepository {
    public final AppInfoStore store;

    public DataRepository(AppInfoStore store) {
        this.store = store;
    }
}
