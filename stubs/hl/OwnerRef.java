// Stand-in for a Play services reference to its owner (minified as hl.OwnerRef).
package hl;

public final class OwnerRef {
    public final Object owner;

    public OwnerRef(Object owner) {
        this.owner = owner;
    }
}
