package app.checkout3;

import app.controllers.ChildController;
import app.model.EntityId;

/**
 * The select-profile screen's controller. When it closes, its result is read from it: dismissed
 * when the user left it, resetRequested when the selection is to start over, else pendingTarget,
 * the profile chosen (null or NONE when none was).
 */
public class ReadyScreenController extends ChildController {
    public boolean dismissed;
    public boolean resetRequested;
    public EntityId pendingTarget;

    public ReadyScreenController(Object serviceProvider) {
        super(serviceProvider);
    }

    /** Chooses a profile and closes the screen. */
    public void select(EntityId profileId) {
        pendingTarget = profileId;
        finish();
    }

    @Override
    public void dismiss() {
        dismissed = true;
        super.dismiss();
    }
}
