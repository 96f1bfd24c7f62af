/*
 * Describes one component for a dependency-injection runtime: the class it provides, its
 * dependencies, a kind number and its factory. Builder collects dependencies one at a time, and
 * build freezes them into an unmodifiable copy, so later changes to the builder do not reach a
 * component that is already built.
 */
package pa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A component registered with Firebase's component runtime: what it provides, what it depends
 * on, and the factory that makes it. type 1 marks a set element.
 */
public final class Component<T> {
    public final Class<T> providedInterface;
    public final List<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    private Component(Class<T> providedInterface, List<Dependency> dependencies, int type, ComponentFactory factory) {
        this.providedInterface = providedInterface;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public static final class Builder<T> {
        private final Class<T> providedInterface;
        private final List<Dependency> dependencies = new ArrayList<>();
        /**
         * Callers set type and factory directly; neither is checked until build.
         */
        public int type;
        public ComponentFactory factory;

        private Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Builder<T> add(Dependency dependency) {
            // Classes are compared by identity, and a dependency on the provided class itself is
            // refused as soon as it is added rather than at build.
            if (dependency.anInterface == providedInterface) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            // type may stay 0, but factory has no default and must be set before build.
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(providedInterface, Collections.unmodifiableList(new ArrayList<>(dependencies)), type, factory);
        }
    }
}
