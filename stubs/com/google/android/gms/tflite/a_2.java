// Stand-in for the switch table over TensorFlow Lite's DataType (minified as tflite.a_2), by ordinal
// (FLOAT32, INT32, UINT8, INT64, STRING, BOOL, INT16, INT8): 1 float, 2 int, 3 short, 4 and 5 byte,
// 6 long, 7 bool, 8 string.
package com.google.android.gms.tflite;

public final class a_2 {
    public static final int[] a = {1, 2, 5, 6, 8, 7, 3, 4};

    private a_2() {
    }
}
