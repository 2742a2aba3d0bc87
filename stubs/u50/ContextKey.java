// Stand-in for gRPC's context key (here u50.ContextKey): a key that a call's values are kept
// under.
package u50;

public final class ContextKey {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }
}
