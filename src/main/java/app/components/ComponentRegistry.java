package app.components;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-wide registry of components by their class: each is put once at start-up and got where
 * it is needed.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void put(Class<T> type, T component) {
        components.put(type, component);
    }

    /** The component of that class; an unregistered one throws IllegalStateException. */
    public Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalStateException("No component registered for " + type.getName());
        }
        return component;
    }
}
