/*
 * Receives a new enabled flag through onEnabledChanged.
 */
package app.navigation;

public interface VisibilityListener {
    void onEnabledChanged(boolean enabled);
}
