// Stand-in for the measurement library's upload network (app.core.UploadNetwork): a component of the
// upload controller, of the kind it was made with; nothing is sent from here.
package app.core;

public final class UploadNetwork extends UploadComponent {
    public final int kind;

    public UploadNetwork(UploadController controller, int kind) {
        super(controller);
        this.kind = kind;
    }
}
