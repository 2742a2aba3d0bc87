// Stand-in for the measurement library's upload trigger (app.core.UploadTrigger): the controller
// whose uploads it reschedules.
package app.core;

public final class UploadTrigger {
    public final Object controller;

    public UploadTrigger(Object controller) {
        this.controller = controller;
    }
}
