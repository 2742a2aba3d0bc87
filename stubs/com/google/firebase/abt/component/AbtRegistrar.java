// Stand-in for Firebase A/B Testing's component registrar: its component factory (minified a).
// No experiment back end is rebuilt; the component made holds no experiments.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) {
        return new AbtComponent();
    }

    public static final class AbtComponent {
    }
}
