// Stand-in for Firebase Installations' component registrar: its component factory (minified a).
// No installations back end is rebuilt; the component made registers nothing.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return new FirebaseInstallations();
    }

    public static final class FirebaseInstallations {
    }
}
