package app.containers;

/** A holder whose kind tells which of its owner's paths it serves. */
public class Container {
    public final int kind;

    public Container(int kind) {
        this.kind = kind;
    }
}
