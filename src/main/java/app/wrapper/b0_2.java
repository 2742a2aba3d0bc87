package app.wrapper;

/**
 * Two holders made under one name, picked by kind. Kind 14: a set of layout nodes waiting for a
 * pass; b is the set and a adds a node to it. Kind 1 (made with its flag false): a slot its owner
 * puts a cache in (b) and locks on while reading or writing it.
 */
public final class b0_2 {
    public final int kind;
    public Object b;

    public b0_2(int kind) {
        this(kind, false);
    }

    public b0_2(int kind, boolean flag) {
        this.kind = kind;
        if (kind == 14) {
            this.b = new s3.w1_2();
        }
    }

    /** Kind 14: adds the node to the waiting set. */
    public void a(Object node) {
        ((s3.w1_2) b).nodes.add(node);
    }
}
