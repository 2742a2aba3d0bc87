package dialogs;

/**
 * Builds an information sheet: its title, message and icon, with one button (its text and the
 * action it sends).
 */
public final class InfoSheetBuilder {
    public final Object action;
    public final String buttonText;
    public String title;
    public String message;
    public Object icon;

    public InfoSheetBuilder(Object action, String buttonText) {
        this.action = action;
        this.buttonText = buttonText;
    }

    public InfoSheet build() {
        return new InfoSheet(title, message, icon, buttonText, action);
    }
}
