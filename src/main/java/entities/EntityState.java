package entities;

/** An entity type that registries list. */
public final class EntityState {
}
