// Stand-in for main-thread helpers that the app's build folded into a Glide class (minified as c_2):
// n tells whether this is the main thread, b insists on it; t gives a serializable object's stored
// form (its Java serialization in Base64); h reads a 3-D Secure error message; i gives the text of a
// payment error (its own message; a declined card with no message, the card-declined text); r reports an
// unexpected error event; q checks that the crash handler's blocking work is off the main thread (a debug
// note, as the crash library's own check).
package com.bumptech.glide;

import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class c_2 {
    private c_2() {
    }

    public static boolean n() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void b() {
        if (!n()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void q() {
        if (n()) {
            android.util.Log.d("FirebaseCrashlytics", "Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }

    public static app.serial.SerializedValue t(Serializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return new app.serial.SerializedValue(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    /** The text shown for a payment error: its message, or for a declined card without one, the card-declined text. */
    public static String i(String message, String code, String declineCode, android.content.Context context) {
        if (message == null && "card_declined".equals(code)) {
            return context.getString(sn.com.senexpat.dakar.passager.R.string.stripe_failure_reason_declined);
        }
        return message;
    }

    /** The 3-D Secure error message in this JSON. */
    public static challenge.ErrorData h(org.json.JSONObject json) {
        return challenge.ErrorData.fromJson(json);
    }

    /**
     * Reports an unexpected error event through the reporter: the error goes to the reporter with
     * its event's name; extra parameters and the defaults mask are not kept.
     */
    public static void r(app.reporting.ErrorReporter reporter, app.errorreporting.ErrorEvent event,
            Throwable error, java.util.Map<String, String> extra, int defaults) {
        reporter.report(new IllegalStateException(event.name(), error));
    }
}
