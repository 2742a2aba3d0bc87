// Stand-in for the measurement library's UploadSessions (app.core.UploadSessions): the sessions whose events are uploaded, a component of the
// upload controller.
package app.core;

public final class UploadSessions extends UploadComponent {
    public UploadSessions(UploadController controller) {
        super(controller);
    }
}
