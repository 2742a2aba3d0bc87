// Stand-in for Compose's ImeAction: the keyboard action of a field, by its code.
package editing;

public final class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }
}
