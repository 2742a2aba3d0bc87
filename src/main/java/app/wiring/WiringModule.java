package app.wiring;

/**
 * A module of the wiring under the app's graph: its parent, which holds the component that the
 * module's nodes read their providers from.
 */
public final class WiringModule {
    public final Parent parent;

    public WiringModule(Parent parent) {
        this.parent = parent;
    }

    /** The graph above a module: its component. */
    public static final class Parent {
        public final Object component;

        public Parent(Object component) {
            this.component = component;
        }
    }
}
