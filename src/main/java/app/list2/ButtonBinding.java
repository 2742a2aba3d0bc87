package app.list2;

/** A button on a screen as its presenter sets it: its text and whether it can be pressed. */
public final class ButtonBinding {
    public CharSequence text;
    public boolean enabled = true;

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
