// Stand-in for gRPC's resource closer (minified as v50.Closer): the resource it closes.
package v50;

public final class Closer {
    public final Object target;

    public Closer(Object target) {
        this.target = target;
    }
}
