package app.account;

import app.topup.ui.TopUpAction;

/**
 * Runs when one of the account edit screen's streams ends: kind 0, the edited account is gone from
 * the repository, so the screen closes; kind 1, the contact update is over, so the progress goes.
 */
public final class AccountEditPresenterAction implements c70.a_2 {
    public final AccountEditPresenter screen;
    public final int kind;

    public AccountEditPresenterAction(AccountEditPresenter screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                screen.close();
                return;
            default:
                screen.postWithData(TopUpAction.SHOW_PROGRESS, Boolean.FALSE);
        }
    }
}
