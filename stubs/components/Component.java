// Stand-in for Firebase's Component and its builder: what a component provides, what it needs, its
// type (0 plain, 1 always eager, 2 value) and the factory that makes its instance.
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds what build copies from the builder; add accepts a dependency on the provided class itself,
 * unlike Firebase, which throws IllegalArgumentException.
 */
public final class Component<T> {
    public final Class<T> provided;
    public final List<Dependency> dependencies;
    public final int type;
    public final Object factory;

    private Component(Class<T> provided, List<Dependency> dependencies, int type, Object factory) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> provided) {
        return new Builder<>(provided);
    }

    public static final class Builder<T> {
        private final Class<T> provided;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public Object factory;

        Builder(Class<T> provided) {
            this.provided = provided;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(provided, Collections.unmodifiableList(new ArrayList<>(dependencies)), type, factory);
        }
    }
}
