package app.dialogs;

import app.permissions.Permission;
import app.prompts.PermissionPrompt;

/** What the dialog shown before a permission request needs: the permission and its prompt. */
public final class PermissionDialogArgs {
    public final Permission permission;
    public final PermissionPrompt prompt;

    public PermissionDialogArgs(Permission permission, PermissionPrompt prompt) {
        this.permission = permission;
        this.prompt = prompt;
    }
}
