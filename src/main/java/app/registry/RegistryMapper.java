package app.registry;

import app.model.TypeRegistry;

/**
 * Maps through a type registry; kind names the registry entry the mapper is for.
 */
public final class RegistryMapper {
    public final TypeRegistry registry;
    public final int kind;

    public RegistryMapper(TypeRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
