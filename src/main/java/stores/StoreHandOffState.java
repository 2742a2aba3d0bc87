package stores;

/**
 * What the app store hand-off reached.
 */
public enum StoreHandOffState {
    OPENED_STORE
}
