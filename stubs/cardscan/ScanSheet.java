// Stand-in for the card-scan SDK's scan sheet (cardscan.ScanSheet): no camera here, so every scan it
// launches ends at once as canceled, told to the result callback.
package cardscan;

import java.util.function.Consumer;

public final class ScanSheet {
    /** The result of a scan that ended without a card. */
    public static final Object CANCELED = new Object();

    public interface Launcher {
        void launch(ScanRequest request);
    }

    public final Consumer<Object> resultCallback;
    public final Launcher launcher;

    public ScanSheet(Consumer<Object> resultCallback) {
        this.resultCallback = resultCallback;
        this.launcher = request -> resultCallback.accept(CANCELED);
    }
}
