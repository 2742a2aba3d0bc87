package app.inject;

import container.ComponentContainer;

/** Makes a component's instance from what the resolver gives it. */
public interface InstanceFactory {
    Object create(ComponentContainer resolver);
}
