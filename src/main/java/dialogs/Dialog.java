package dialogs;

/**
 * A dialog to show: its title and message, and up to two buttons, each with its text and the
 * action it sends (a missing button has neither).
 */
public class Dialog {
    public final String title;
    public final String message;
    public final String primaryText;
    public final Object primaryAction;
    public final String secondaryText;
    public final Object secondaryAction;

    public Dialog(String title, String message, String primaryText, Object primaryAction, String secondaryText, Object secondaryAction) {
        this.title = title;
        this.message = message;
        this.primaryText = primaryText;
        this.primaryAction = primaryAction;
        this.secondaryText = secondaryText;
        this.secondaryAction = secondaryAction;
    }
}
