package app.inject;

import container.TypeResolver;

/** Makes a component's instance from what the resolver gives it. */
public interface InstanceFactory {
    Object create(TypeResolver resolver);
}
