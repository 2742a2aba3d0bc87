// Stand-in for Play services' TFLite Java initializer: hands the installed module to the native runtime.
package com.google.android.gms.tflite.internal;

public abstract class TfLiteJavaInitializerBase {
    public abstract void initializeNative(Object payload);
}
