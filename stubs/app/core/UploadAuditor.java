// Stand-in for the measurement library's upload auditor (app.core.UploadAuditor): the controller whose
// uploads it checks.
package app.core;

public final class UploadAuditor {
    public final UploadController controller;

    public UploadAuditor(UploadController controller) {
        this.controller = controller;
    }
}
