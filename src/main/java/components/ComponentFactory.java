package components;

import java.util.ArrayList;
import java.util.HashMap;
import tracking.Interceptor;

/**
 * The parts a hit is built from: the payloads waiting to be sent and one interceptor per hit part
 * class; makes fresh parts of a class.
 */
public final class ComponentFactory {
    public final ArrayList pending = new ArrayList();
    public final HashMap<Class, Interceptor> interceptors = new HashMap<>();

    /** A new, empty part of the given class, made through its no-argument constructor. */
    public static Interceptor instantiate(Class cls) {
        try {
            return (Interceptor) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
