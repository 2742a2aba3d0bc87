package app.profile;

import app.model.EntityId;

/** The profile chosen to continue with: how it was chosen and its id (null for a public sign-up). */
public final class ProfileSelection {
    public final ProfileMode mode;
    public final EntityId profileId;

    public ProfileSelection(ProfileMode mode, EntityId profileId) {
        this.mode = mode;
        this.profileId = profileId;
    }
}
