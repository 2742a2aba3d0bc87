/*
 * Walks through the permissions required by the supplied configuration, one at a time. It shows a
 * pre-permission dialog for the first one whose status is not yet settled. permissionIndex keeps
 * the position across dialog answers: requestNextPermission skips settled entries by recursion,
 * and onPermissionAnswered moves past the one just asked about. The step finishes once the index
 * reaches the end of the list.
 */
package app.flow2;

import app.map.items.ProviderSupplier;

import app.permissions.Permission;
import app.access.PermissionChecker;
import app.context2.CreditCardController;
import app.dialogs.PermissionDialogArgs;
import app.permission.PermissionStep;
import app.prompts.PermissionPrompt;
import app.prompts.PromptSource;

import java.util.List;

public final class RequestPermissionsStep extends AppStep {
    public int permissionIndex = 0;
    public final ProviderSupplier config;

    public RequestPermissionsStep(CreditCardController creditCardController, ProviderSupplier providerSupplier) {
        super(creditCardController);
        this.config = providerSupplier;
    }

    @Override
    public final String getStepName() {
        return "RequestPermissionsStep";
    }

    @Override
    public final boolean isComplete() {
        PermissionChecker checker = this.context.components.getPermissionChecker();
        // Without a permission checker the step counts as complete.
        if (checker != null) {
            for (Permission permission : (List<Permission>) this.config.owner.requiredPermissions) {
                int status = checker.getStatus(permission);
                // Only statuses 1 and 4 count as settled, and any other status makes the step
                // incomplete.
                if (status != 1 && status != 4) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void execute() {
        requestNextPermission();
    }

    public final void requestNextPermission() {
        PermissionChecker checker = this.context.components.getPermissionChecker();
        // Without a checker nothing is asked, and the step neither advances nor finishes.
        if (checker != null) {
            ProviderSupplier providerSupplier = this.config;
            // permissionIndex has to lie inside the required list here.
            Permission permission = (Permission) providerSupplier.owner.requiredPermissions.get(this.permissionIndex);
            int status = checker.getStatus(permission);
            if (status != 1 && status != 4) {
                // The navigation target is set before the dialog event is emitted, so the target
                // is in place when the dialog appears.
                this.context.navigationTarget = new PermissionDialogCallback(this, 0);
                this.context.emit(PermissionStep.SHOW_PRE_PERMISSION_DIALOG, new PermissionDialogArgs(permission, new PermissionPrompt(PromptSource.REQUEST_PERMISSIONS, permission)));
                return;
            }
            // Example: with three required permissions and the first two settled, the index goes
            // 0, 1, 2, and the dialog is shown for the third.
            int i = this.permissionIndex + 1;
            this.permissionIndex = i;
            if (i >= providerSupplier.owner.requiredPermissions.size()) {
                finish();
                return;
            } else {
                requestNextPermission();
                return;
            }
        }
    }

    /** The permission asked for was answered: the next one is asked for, or the step finishes after the last. */
    public final void onPermissionAnswered() {
        this.permissionIndex++;
        if (this.permissionIndex >= this.config.owner.requiredPermissions.size()) {
            finish();
        } else {
            requestNextPermission();
        }
    }
}
