package app.widgets;

/** A text input as its screen model keeps it: the hint shown while empty and its input type flags. */
public final class InputView {
    public String hint;
    public int inputFlags;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInputFlags(int inputFlags) {
        this.inputFlags = inputFlags;
    }
}
