package startup;

/**
 * Where the app's start has got to.
 */
public enum InitState {
    InitializingApp
}
