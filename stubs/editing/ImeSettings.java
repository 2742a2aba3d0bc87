// Stand-in for Compose's ImeOptions: the keyboard action a field asks for.
package editing;

public final class ImeSettings {
    public final int imeAction;

    public ImeSettings(int imeAction) {
        this.imeAction = imeAction;
    }
}
