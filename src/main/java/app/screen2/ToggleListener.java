package app.screen2;

/**
 * Told the new state each time a settings switch is flipped.
 */
public interface ToggleListener {
    void onToggled(boolean z);
}
