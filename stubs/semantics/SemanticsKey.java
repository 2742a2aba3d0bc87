// Stand-in for Compose's SemanticsPropertyKey: a named key of the semantics a node publishes.
package semantics;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    public void set(SemanticsConfig config, Object value) {
        config.put(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
