// Stand-in for Firebase's data-transport registrar: its three transport-factory component factories
// (minified a, b, c). No event transport back end is rebuilt; the factories made send nothing.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object a(Object container) {
        return new TransportFactory();
    }

    public static Object b(Object container) {
        return new TransportFactory();
    }

    public static Object c(Object container) {
        return new TransportFactory();
    }

    public static final class TransportFactory {
    }
}
