// Stand-in for the measurement library's UploadFilter (app.core.UploadFilter): the filter that decides which events are uploaded, a component of the
// upload controller.
package app.core;

public final class UploadFilter extends UploadComponent {
    public UploadFilter(UploadController controller) {
        super(controller);
    }
}
