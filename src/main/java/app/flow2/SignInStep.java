/*
 * Runs the sign-in screen for the step's signInType and acts as that screen's navigator, answering
 * skip, profile switch, logout, retry, relogin and register. execute uses the type's ordinal to
 * decide whether sign-in runs now: some ordinals always do, two only under conditions, and the
 * rest never. signIn returns early while account is non-null or the step cannot run. TaskRunner2
 * kind 1 puts account back to null afterwards.
 */
package app.flow2;

import app.auth.SignInType;
import app.context2.CreditCardController;
import app.dispatch11.Dispatcher;
import app.factory.ScreenFactory;
import app.passenger.dispatch.ActionConsumer;
import ui.connectionstatus.ConnectionStatusPresenter;

public final class SignInStep extends AppStep implements binders.Navigator {
    public ConnectionStatusPresenter account;
    public SignInType signInType;
    public final Dispatcher resultListener;
    public String loginHint;

    public SignInStep(CreditCardController creditCardController) {
        super(creditCardController);
        this.resultListener = new Dispatcher(this, 6);
    }

    @Override
    public final String getStepName() {
        return "SignInStep";
    }

    @Override
    public final void reset() {
        ConnectionStatusPresenter connectionStatusPresenter = this.account;
        if (connectionStatusPresenter != null) {
            connectionStatusPresenter.dismiss();
        }
        // The sign-in session is cleared whether or not a screen was open.
        this.context.signInSession.clear();
    }

    @Override
    public final void execute() {
        if (this.signInType == null) {
            return;
        }
        // Ordinals rather than constants choose the branch, so reordering SignInType's constants
        // changes which types sign in here.
        switch (this.signInType.ordinal()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 20:
                signIn(this.signInType);
                return;
            case 6:
            case 7:
            case 8:
            case 9:
            case 15:
            default:
                return;
            case 12:
                // Ordinal 12 signs in only when no profiles are loaded, the list is empty, or
                // sign-in is forced.
                if (getAuthManager().profilesAndCompanies == null || getAuthManager().profilesAndCompanies.profileCount() == 0 || this.context.signInOptions.forced) {
                    signIn(this.signInType);
                    return;
                }
                return;
            case 19:
                // Ordinal 19 waits until startup has completed and no sign-in is pending.
                if (this.context.startupState.completed && !this.context.signInPending) {
                    signIn(this.signInType);
                    return;
                }
                return;
        }
    }

    public final void signIn(SignInType type) {
        if (this.account != null || !canRun()) {
            return;
        }
        z60.a_2 screenResult = subscribeWith(new ScreenFactory(8, this, type), new ActionConsumer(this, 12));
        d60.c_2 alwaysTrue = e70.e_2.f;
        z60.a_2 errorsIgnored = u9.i_2.t(new i70.a_2(3, screenResult, alwaysTrue));
        // k() subscribes with no handlers, and TaskRunner2 kind 1 clears account so a later signIn
        // can show the screen again.
        u9.i_2.t(new i70.j_2(errorsIgnored, new TaskRunner2(this, 1), 0)).k();
    }

    /** The connection status screen's way on: this step is done. */
    @Override
    public final void skip() {
        finish();
    }

    /** Runs the profile step again; null when the account has no other profile to move to. */
    @Override
    public final z60.a_2 switchProfile() {
        app.api.ProfilesAndCompanies profiles = getAuthManager().profilesAndCompanies;
        // A null profile list is treated the same as a single profile.
        if (profiles == null || profiles.profileCount() < 2) {
            return null;
        }
        ProfileStep profileStep = this.context.payDelegate;
        // Completable.fromAction defers the work, so the profile step is reset and restarted only
        // when the result is subscribed, not when switchProfile is called.
        return z60.a_2.of(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            profileStep.reset();
            profileStep.start();
        }));
    }

    @Override
    public final z60.a_2 logoutAccount() {
        return z60.a_2.of(this.context.components.logout());
    }

    @Override
    public final void retry() {
        // reset dismisses any open status presenter and clears the sign-in session before the step
        // starts over.
        reset();
        start();
    }

    @Override
    public final void relogin() {
        // relogin keeps the current sign-in session, unlike register.
        signIn(this.signInType);
    }

    /** Sign-in starts afresh, with the session of the account before cleared. */
    @Override
    public final void register() {
        this.context.signInSession.clear();
        signIn(this.signInType);
    }
}
