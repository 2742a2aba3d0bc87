package app.flow2;

/** Whether the app's startup has completed; the steps that wait for it read completed. */
public final class StartupState {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
