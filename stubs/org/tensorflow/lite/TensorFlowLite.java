// Stand-in for TensorFlow Lite's native loader (a: init). No native runtime ships here, so loading
// fails the way a missing library does.
package org.tensorflow.lite;

public final class TensorFlowLite {
    private TensorFlowLite() {
    }

    public static void a() {
        System.loadLibrary("tensorflowlite_jni");
    }
}
