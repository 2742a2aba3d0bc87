package dialogs;

/**
 * Builds a dialog: its title and message, its primary (positive) button and its secondary
 * (negative) one, each with the action it sends and its text.
 */
public final class DialogBuilder {
    public final int kind;
    public String title;
    public String message;
    public Object primaryAction;
    public String primaryText;
    public Object secondaryAction;
    public String secondaryText;

    public DialogBuilder(int kind) {
        this.kind = kind;
    }

    public void primaryButton(Object action, String text) {
        this.primaryAction = action;
        this.primaryText = text;
    }

    public void secondaryButton(Object action, String text) {
        this.secondaryAction = action;
        this.secondaryText = text;
    }

    public void positiveButton(Object action, String text) {
        primaryButton(action, text);
    }

    public void negativeButton(Object action, String text) {
        secondaryButton(action, text);
    }

    /** The positive button, under the name the order screens give it. */
    public void sumOfIntegers(Object action, String text) {
        primaryButton(action, text);
    }

    public void setNegative(Object action, String text) {
        secondaryButton(action, text);
    }

    public Dialog build() {
        return new Dialog(title, message, primaryText, primaryAction, secondaryText, secondaryAction);
    }
}
