// Stand-in for Play services TFLite's Java initializer: loads the native library from an
// installed module; with no native library here the load fails as when it is missing.
package tflite

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase

class NativeInitializer : TfLiteJavaInitializerBase() {
    override fun initializeNative(payload: Any?) {
        throw UnsatisfiedLinkError("No native TensorFlow Lite library")
    }
}
