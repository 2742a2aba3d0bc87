/*
 * Resets a ProfileUpdatePresenter after a request, picked by kind. Kind 0 clears updateRequest and
 * stops loading, and kind 2 stops loading and clears verifyRequest. Kind 3 clears deleteRequest
 * and sends SHOW_PROGRESS false without calling setLoading. Kind 1 and any other kind only stop
 * loading.
 */
package app.checkout3;

import app.checkout3.profile.ProfileUpdatePresenter;
import app.topup.ui.UpdateProfileCommand;

public final class ResetTask implements c70.a_2 {
    public final int kind;
    public final ProfileUpdatePresenter presenter;

    public ResetTask(ProfileUpdatePresenter paymentError, int i) {
        this.kind = i;
        this.presenter = paymentError;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileUpdatePresenter updateProfileActivity = this.presenter;
                updateProfileActivity.updateRequest = null;
                updateProfileActivity.setLoading(false);
                return;
            case 1:
                this.presenter.setLoading(false);
                return;
            case 2:
                ProfileUpdatePresenter updateProfileActivity2 = this.presenter;
                updateProfileActivity2.setLoading(false);
                updateProfileActivity2.verifyRequest = null;
                return;
            case 3:
                ProfileUpdatePresenter updateProfileActivity3 = this.presenter;
                updateProfileActivity3.deleteRequest = null;
                updateProfileActivity3.send(UpdateProfileCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                this.presenter.setLoading(false);
                return;
        }
    }
}
