package app.lifecycle;

/** The navigator a scoped owner opens its screens through. */
public interface ScopedNavigator {
}
