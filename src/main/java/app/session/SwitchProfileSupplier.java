/*
 * Produces, on each get, the work for one session step, chosen by kind. Kind 0 returns the
 * connection client's connect value. Kind 1 builds the profile-switch sequence, and every other
 * kind builds the auth-close sequence. Both sequences collect up to two items: a session-close
 * step when the auth session is active, and a logout request when the transport is open. The items
 * are combined with i70.g_2 and passed on through a SwitchFunction. The two sequences differ in
 * the AuthSessionAction and ErrorPredicate numbers, the CloseAction sent, and the SwitchFunction
 * number.
 */
package app.session;

import app.api.CloseAction;
import app.api.LogoutInvocation;
import app.auth.AuthSession;
import app.auth.AuthSessionAction;
import app.flow.ErrorPredicate;
import app.graphics.SwitchFunction;
import app.transport.Transport;
import app.wallet.TaskRunner2;

import c70.k_2;

import java.util.ArrayList;

import u9.i_2;

public final class SwitchProfileSupplier
implements k_2 {
    public final int kind;
    public final ComponentHolder context;

    public SwitchProfileSupplier(ComponentHolder componentHolder, int n) {
        this.kind = n;
        this.context = componentHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                ComponentHolder componentHolder = this.context;
                Transport transport = componentHolder.transport;
                // Stays empty when the session is inactive and the transport is closed; the empty
                // list is still combined and returned.
                ArrayList arrayList = new ArrayList();
                AuthSession authSession = componentHolder.authSession;
                if (authSession.isActive()) {
                    AuthSessionAction closeAction = new AuthSessionAction(authSession, 1);
                    z60.a_2 closing = i_2.t(new i70.h_2(closeAction, 0));
                    ErrorPredicate predicate = new ErrorPredicate(27);
                    arrayList.add(i_2.t(new i70.a_2(3, closing, predicate)));
                }
                if (transport.isOpen()) {
                    // Only this branch attaches TaskRunner2(transport, 11) to the sent request
                    // through h.
                    arrayList.add(transport.send(new LogoutInvocation(CloseAction.CLOSE_AUTH)).h(new TaskRunner2(transport, 11)));
                }
                z60.a_2 merged = i_2.t(new i70.g_2(arrayList, 6));
                SwitchFunction switchFunction = new SwitchFunction(12);
                return i_2.t(new i70.a_2(3, merged, switchFunction));
            }
            case 1: {
                ComponentHolder componentHolder = this.context;
                Transport transport = componentHolder.transport;
                // Logged before any item is built, even when neither item is added.
                componentHolder.logger.info("Switching profile. Sending CloseSession, interrupt connection, clearing credentials(but hold AuthPermit) and resetting data...");
                ArrayList arrayList = new ArrayList();
                AuthSession authSession = componentHolder.authSession;
                if (authSession.isActive()) {
                    AuthSessionAction closeAction = new AuthSessionAction(authSession, 0);
                    z60.a_2 closing = i_2.t(new i70.h_2(closeAction, 0));
                    ErrorPredicate predicate = new ErrorPredicate(26);
                    arrayList.add(i_2.t(new i70.a_2(3, closing, predicate)));
                }
                if (transport.isOpen()) {
                    arrayList.add(transport.send(new LogoutInvocation(CloseAction.CLOSE_SESSION)));
                }
                z60.a_2 merged = i_2.t(new i70.g_2(arrayList, 6));
                SwitchFunction switchFunction = new SwitchFunction(13);
                return i_2.t(new i70.a_2(3, merged, switchFunction));
            }
            case 0: 
        }
        // Kind 0 falls through to here and returns whatever connectProvider yields, without
        // building a sequence.
        return (z60.a_2) this.context.connectionClient.connectProvider().get();
    }
}
