package app.topup.ui;

import app.model.ProfileUpdateStatus;
import resource.ResourceProvider;

/** The profile error a screen shows: the status the server answered, with the texts to tell it. */
public final class ProfileErrorNotice {
    public final ResourceProvider resources;
    public final ProfileUpdateStatus status;

    public ProfileErrorNotice(ResourceProvider resources, ProfileUpdateStatus status) {
        this.resources = resources;
        this.status = status;
    }
}
