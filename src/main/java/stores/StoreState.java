package stores;

/**
 * What the app store hand-off reached.
 */
public enum StoreState {
    OPENED_STORE
}
