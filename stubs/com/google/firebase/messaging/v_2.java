// Stand-in for an operation-canceled exception that the app's build folded into a Firebase Messaging
// class (minified as v_2).
package com.google.firebase.messaging;

public final class v_2 extends Exception {
    public v_2(String message) {
        super(message);
    }

    public v_2(String message, Throwable cause) {
        super(message, cause);
    }
}
