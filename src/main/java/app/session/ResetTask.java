/*
 * Carries one reset step on an AuthSession, chosen by kind and executed by run(). Most kinds clear
 * one disposable or timeout reference, clear the busy flag, disconnect, or move the session to a
 * fixed AuthState. Kind 1 drops held credentials and rewrites the stored permit id. Any kind
 * outside 0 to 12 falls through the switch and clears closeDisposable.
 */
package app.session;

import app.auth.AuthSession;
import app.auth.AuthState;
import app.core.ContainerClearer;
import app.model.EntityId;
import app.services.ServiceProvider;
import app.store.CredentialCache;

public final class ResetTask
implements c70.a_2 {
    /**
     * Several values share an effect: 4 and 11 both clear busy, and 5 and 8 both set NoConnection.
     */
    public final int kind;
    public final AuthSession target;

    public ResetTask(AuthSession authSession, int n) {
        this.kind = n;
        this.target = authSession;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Clears the retry disposable and its timeout together in one step.
            case 12: {
                AuthSession session = this.target;
                session.retryDisposable = null;
                session.retryTimeout = null;
                return;
            }
            case 11: {
                this.target.busy = false;
                return;
            }
            case 10: {
                this.target.connectDisposable = null;
                return;
            }
            case 9: {
                // The state becomes Connected before onConnected runs, so that callback already
                // sees the new state.
                AuthState state = AuthState.Connected;
                AuthSession session = this.target;
                session.setState(state);
                session.onConnected();
                return;
            }
            case 8: {
                this.target.setState(AuthState.NoConnection);
                return;
            }
            case 7: {
                AuthSession session = this.target;
                session.switchDisposable = null;
                session.switchTimeout = null;
                return;
            }
            case 6: {
                this.target.logoutDisposable = null;
                return;
            }
            case 5: {
                this.target.setState(AuthState.NoConnection);
                return;
            }
            case 4: {
                this.target.busy = false;
                return;
            }
            case 3: {
                this.target.disconnect();
                return;
            }
            case 2: {
                this.target.setState(AuthState.SwitchProfile);
                return;
            }
            case 1: {
                // Clears pending credentials, both tokens and the profile, empties the cache's
                // pending collection and applies ContainerClearer(8) to each entry value. permitId
                // itself stays set, and its string form, or null when absent, is written under
                // authPermitId.
                AuthSession session = this.target;
                session.pendingCredentials = null;
                session.accessToken = null;
                session.refreshToken = null;
                session.profile = null;
                CredentialCache cache = (CredentialCache) session.serviceProvider.cache;
                cache.pending.clear();
                cache.entries.values().forEach(new ContainerClearer(8));
                ServiceProvider serviceProvider = session.serviceProvider;
                EntityId entityId = session.permitId;
                serviceProvider.put("authPermitId", entityId != null ? entityId.toString() : null);
                return;
            }
            case 0: {
                this.target.setState(AuthState.LogoutAccount);
                return;
            }
            default: 
        }
        this.target.closeDisposable = null;
    }
}
