package app.mapping;

import java.util.function.Function;

import app.model.Address2;
import app.model.Waypoint;
import app.resolver.AddressResolver;

/**
 * Kind 12: a place that was looked up, as the route takes it (an address or a waypoint); the
 * resolver keeps it by the place it came from.
 */
public final class ResolverFunction implements Function {
    public final AddressResolver resolver;
    public final int kind;

    public ResolverFunction(AddressResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object place) {
        Object resolved = place instanceof Waypoint ? ((Waypoint) place).address : place;
        if (!(resolved instanceof Address2) && !(place instanceof Waypoint)) {
            throw new IllegalArgumentException("Not a place: " + place);
        }
        resolver.cache.put(place, resolved);
        return place instanceof Waypoint ? place : resolved;
    }
}
