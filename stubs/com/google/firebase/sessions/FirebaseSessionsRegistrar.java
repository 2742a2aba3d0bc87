// Stand-in for Firebase Sessions' component registrar: its two component factories (minified a, b).
// No sessions back end is rebuilt; the components made report nothing.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        return new SessionsComponent();
    }

    public static Object b(Object container) {
        return new SessionsComponent();
    }

    public static final class SessionsComponent {
    }
}
