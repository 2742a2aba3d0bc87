package app.topup.ui;

import app.api.ProfileConflict;
import resource.ResourceProvider;

/** The profiles conflict a screen tells of: the profile that conflicts, with the texts to tell it. */
public final class ProfileConflictNotice {
    public final ResourceProvider resources;
    public final ProfileConflict conflict;

    public ProfileConflictNotice(ResourceProvider resources, ProfileConflict conflict) {
        this.resources = resources;
        this.conflict = conflict;
    }
}
