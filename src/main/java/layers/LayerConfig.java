package layers;

/** How a map layer is set up; the kind tells which layer it is. */
public final class LayerConfig {
    public final int kind;

    public LayerConfig(int kind) {
        this.kind = kind;
    }
}
