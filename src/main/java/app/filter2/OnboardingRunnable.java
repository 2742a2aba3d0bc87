package app.filter2;

import app.order.ui.HomeCommand;
import app.tracking2.EventTracker;
import c70.Action;

/**
 * Actions the main screen runs when a step ends. Kind 0 hides the progress once a delivery request
 * has ended; kind 1 runs after the wallet onboarding and stores that it was shown, so the wallet
 * opens directly next time.
 */
public final class OnboardingRunnable implements Action, Runnable {
    public final MainPresenter presenter;
    public final int kind;

    public OnboardingRunnable(MainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                presenter.sendCommand(HomeCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                EventTracker.track("Wallet_Onboarding");
                // Stores the string "true", as the menu's onboarding does.
                presenter.configStore.settings.prefs.preferences.edit().putString("ONBOARDING_WALLET_KEY", String.valueOf(true)).apply();
        }
    }
}
