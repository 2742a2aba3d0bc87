package app.widgets;

/** A button as its screen model keeps it: the content shown, its description and whether it is enabled. */
public final class ButtonView {
    public Object content;
    public String description;
    public boolean enabled = true;

    public void setContent(Object content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
