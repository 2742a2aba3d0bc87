// Stand-in for the measurement library's upload component base (app.core.UploadComponent): a part of
// the upload controller that counts itself created and, once initialize runs, initialized.
package app.core;

public abstract class UploadComponent {
    public final UploadController controller;
    public final Object app;
    private boolean initialized;

    protected UploadComponent(UploadController controller) {
        this.controller = controller;
        this.app = controller.app;
        controller.componentCount++;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        initialized = true;
        controller.initializedCount++;
    }

    /** The component's own set-up. */
    protected void onInitialize() {
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkOnWorkerThread() {
        controller.getWorker().checkOnWorkerThread();
    }
}
