/*
 * Handles the two outcomes of showing the profile-selection screen for a ProfileStep, chosen by
 * kind. Kind 0 receives the screen's controller when the screen returns. Any other kind receives
 * the error that stopped the screen. The dismissed case and the error case both start a logout on
 * the step's component holder, with a LogoutErrorHandler built on that same holder.
 */
package app.flow2;

import app.checkout3.ReadyScreenController;
import app.controllers.ChildController;
import app.model.EntityId;
import app.session.ComponentHolder;
import app.session.LogoutErrorHandler;

public final class ProfileCallback implements c70.f_2 {
    public final int kind;
    public final ProfileStep step;

    public ProfileCallback(ProfileStep profileStep, int i) {
        this.kind = i;
        this.step = profileStep;
    }

    @Override // c70.f_2
    public final void accept(Object obj) {
        ReadyScreenController readyScreenController;
        // Kind 0 checks the controller's flags in a fixed order: dismissal wins over a reset
        // request, and a reset request wins over a pending profile choice.
        switch (this.kind) {
            case 0:
                readyScreenController = (ReadyScreenController) ((ChildController) obj);
                boolean z = readyScreenController.dismissed;
                ProfileStep profileStep = this.step;
                if (z) {
                    ComponentHolder componentHolder = profileStep.context.components;
                    componentHolder.logout().l(new h70.f_2(0, new LogoutErrorHandler(componentHolder), e70.e_2.c));
                    return;
                } else if (readyScreenController.resetRequested) {
                    // profileSelected is cleared before finish, which records that the step ended
                    // without a chosen profile.
                    profileStep.profileSelected = false;
                    profileStep.finish();
                    return;
                } else {
                    EntityId entityId = readyScreenController.pendingTarget;
                    // With no target, or the NONE marker, the method returns without selecting or
                    // finishing, so the step stays unfinished.
                    if (entityId == null || entityId == EntityId.NONE) {
                        return;
                    }
                    profileStep.selectProfile(entityId);
                    return;
                }
            default:
                Throwable th = (Throwable) obj;
                AppStep appStep = this.step;
                appStep.logger.error("Error on show SelectProfileController.", th);
                ComponentHolder componentHolder2 = this.step.context.components;
                componentHolder2.logout().l(new h70.f_2(0, new LogoutErrorHandler(componentHolder2), e70.e_2.c));
                return;
        }
    }
}
