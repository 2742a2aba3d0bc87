// Stand-in for CameraX's CameraXExecutors (minified as zc.e_2): k is the direct executor, which runs
// each task at once on the calling thread.
package zc;

public final class e_2 {
    private e_2() {
    }

    public static j0.a_2 k() {
        return Runnable::run;
    }
}
