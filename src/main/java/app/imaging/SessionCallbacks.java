package app.imaging;

/** Told of a capture session's state: configured, or failed to configure. */
public interface SessionCallbacks {
    void onConfigured();

    void onConfigureFailed();
}
