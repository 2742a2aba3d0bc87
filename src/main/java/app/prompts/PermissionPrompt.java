package app.prompts;

import app.permissions.Permission;

/** A prompt for one permission, with where it was asked from. */
public final class PermissionPrompt {
    public final PromptSource source;
    public final Permission permission;

    public PermissionPrompt(PromptSource source, Permission permission) {
        this.source = source;
        this.permission = permission;
    }
}
