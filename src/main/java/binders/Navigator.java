package binders;

import binding.BinderHost;

/**
 * A presenter that builds a screen's view model and moves between screens.
 */
public interface Navigator extends BinderHost {
    /** Leaves this step for the next one. */
    void skip();

    /** Moves to the next profile of the account; null when there is none to move to. */
    z60.a_2 switchProfile();

    /** Logs the account out; null when no logout can start. */
    z60.a_2 logoutAccount();

    /** Runs this step again. */
    void retry();

    /** Opens sign-in again for the same account. */
    void relogin();

    /** Opens sign-in or sign-up for a new account. */
    void register();
}
