package dialogs;

/**
 * An information sheet to show: its title, message and icon, and its one button's text and
 * action.
 */
public final class InfoSheet {
    public final String title;
    public final String message;
    public final Object icon;
    public final String buttonText;
    public final Object action;

    public InfoSheet(String title, String message, Object icon, String buttonText, Object action) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.buttonText = buttonText;
        this.action = action;
    }
}
