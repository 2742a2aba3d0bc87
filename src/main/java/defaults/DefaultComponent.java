package defaults;

/**
 * A component with its default setup; kind tells which component it stands for.
 */
public final class DefaultComponent {
    public final int kind;

    public DefaultComponent(int kind) {
        this.kind = kind;
    }
}
