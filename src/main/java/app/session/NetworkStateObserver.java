/*
 * Reacts to enabled changes. Going offline schedules the idle disconnect task three minutes later
 * on the UI handler; going online cancels that task and unsuspends the connection client. Each
 * accepted change is then relayed to the holder's visibility listeners and to its enabledSubject.
 */
package app.session;

import java.util.HashSet;

import app.connect.ConnectionClient;
import app.idle.IdleDisconnectTask;
import app.navigation.VisibilityListener;
import app.dispatch12.UiHandler;
import app.runtime.ConnectionSettings;

public final class NetworkStateObserver
        implements VisibilityListener {
    public final ComponentHolder session;
    public final ConnectionClient handler;
    public final UiHandler view;
    public final IdleDisconnectTask hideRunnable;
    public boolean online;
    /**
     * Starts true so the first call is always handled even when it repeats the initial false; for
     * example, a first onEnabledChanged(false) still schedules the idle task and notifies
     * listeners.
     */
    public boolean initialized;

    public NetworkStateObserver(ComponentHolder componentHolder, ConnectionSettings connectionSettings, ConnectionClient connectionClient, UiHandler uiHandler) {
        this.session = componentHolder;
        this.handler = connectionClient;
        this.view = uiHandler;
        this.hideRunnable = new IdleDisconnectTask(this, connectionSettings, connectionClient);
        this.online = false;
        this.initialized = true;
    }

    @Override
    public final void onEnabledChanged(boolean bl) {
        if (this.online != bl || this.initialized) {
            this.initialized = false;
            this.online = bl;
            UiHandler uiHandler = this.view;
            IdleDisconnectTask idleTask = this.hideRunnable;
            // Removing any pending idle task first means repeated offline reports never leave two
            // scheduled, and going online cancels the one that is waiting.
            uiHandler.removeCallbacks(idleTask);
            if (this.online) {
                this.handler.setSuspended(false);
            } else {
                // three minutes
                uiHandler.postDelayed(idleTask, 180000L);
            }
            ComponentHolder componentHolder = this.session;
            for (VisibilityListener listener : (HashSet<VisibilityListener>)componentHolder.visibilityListeners) {
                listener.onEnabledChanged(bl);
            }
            componentHolder.enabledSubject.onNext(bl);
        }
    }
}
