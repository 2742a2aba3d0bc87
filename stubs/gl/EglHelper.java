// Stand-in for CameraX's OpenGL checks (GLUtils.checkInitializedOrThrow and checkGlThreadOrThrow)
// under the name gl.EglHelper.
package gl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EglHelper {
    private EglHelper() {
    }

    /** Throws unless the renderer's initialized state is the one expected. */
    public static void makeCurrent(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    /** Throws unless the caller runs on the renderer's GL thread. */
    public static void release(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
