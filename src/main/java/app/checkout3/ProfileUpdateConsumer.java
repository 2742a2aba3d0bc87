/*
 * Callbacks for the profile update and account merge steps of MergeAccountPresenter, picked by
 * kind. Kind 0 handles the profile update response: on success it stores requiresConfirmation and
 * either asks for the current password or goes straight to submitMerge, otherwise it shows a
 * conflict or an error. Kind 2 handles the merge response. It asks to confirm a merge when the
 * phone or email belongs to another account, and otherwise stores the result and finishes. Kind 1
 * and kinds above 2 handle failures by clearing progress and finishing; only kind 1 logs.
 */
package app.checkout3;

import app.api.MergeResponse;
import app.api.MergeResult;
import app.api.ProfileResponse;
import app.checkout3.results.StepResultListener;
import app.model.ProfileUpdateStatus;
import resource.ResourceProvider;
import app.topup.ui.MergeAccountCommand;
import app.topup.ui.ProfileConflictNotice;
import app.topup.ui.ProfileErrorNotice;
import app.checkout3.commands.MergeAccountCommandType;
import app.util4.CollectionUtils;

public final class ProfileUpdateConsumer
    implements StepResultListener {

    public final int kind;

    public final MergeAccountPresenter owner;

    public ProfileUpdateConsumer(MergeAccountPresenter owner, int data) {
        this.kind = data;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                ProfileResponse response = (ProfileResponse) o;

                MergeAccountPresenter presenter = this.owner;

                ResourceProvider resources = presenter.resourceProvider;

                // Success path: with featureEnabled the view is asked for the current password
                // first; without it, the merge is submitted at once.
                if (ProfileUpdateStatus.SUCCEEDED == response.status) {
                    presenter.requiresConfirmation = response.requiresConfirmation;

                    if (presenter.featureEnabled) {
                        presenter.updateState(
                            new MergeAccountCommand(
                                MergeAccountCommandType.REQUEST_CURRENT_PASSWORD,
                                null));
                    } else {
                        presenter.submitMerge();
                    }
                } else if (CollectionUtils.isNotEmpty(response.conflicts)) {
                    presenter.updateState(
                        new MergeAccountCommand(
                            MergeAccountCommandType.NOTIFY_PROFILES_CONFLICT,
                            new ProfileConflictNotice(resources, response.conflicts.get(0))));
                } else {
                    // A failure with no conflicts shows an error built from the response status.
                    presenter.updateState(
                        new MergeAccountCommand(
                            MergeAccountCommandType.SHOW_PROFILE_ERROR,

                            new ProfileErrorNotice(
                                resources,
                                response.status)));
                }
                return;
            }
            case 1: {
                Throwable st = (Throwable) o;

                MergeAccountPresenter presenter = this.owner;

                presenter.logger.error(st);
                presenter.setProgress(false);
                presenter.finish();
                return;
            }
            case 2: {
                MergeResponse response = (MergeResponse) o;

                MergeAccountPresenter presenter = this.owner;

                MergeResult result = response.result;
                // Either used-by-another-account result asks the user to confirm the merge, and
                // the presenter does not finish yet.
                if (MergeResult.PHONE_IS_USED_BY_ANOTHER_ACCOUNT == result || MergeResult.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT == result) {
                    presenter.updateState(
                        new MergeAccountCommand(
                            MergeAccountCommandType.REQUEST_CONFIRM_MERGE,
                            null));
                } else {
                    // Any other result is stored and ends the step; setProgress gets true only for
                    // UPDATED, so every other result passes false.
                    presenter.resultCallback = result;
                    presenter.setProgress(result == MergeResult.UPDATED);
                    presenter.finish();
                }
                return;
            }
            // Same as kind 1 but without logging the error.
            default: {
                Throwable st = (Throwable) o;

                MergeAccountPresenter presenter = this.owner;

                presenter.setProgress(false);
                presenter.finish();
            }
        }
    }
}
