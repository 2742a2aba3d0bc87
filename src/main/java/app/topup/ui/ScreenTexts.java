package app.topup.ui;

/**
 * The texts of an information screen: its layout style, its title (null for none) and its
 * message.
 */
public final class ScreenTexts {
    public final int style;
    public final String title;
    public final String message;

    public ScreenTexts(int style, String title, String message) {
        this.style = style;
        this.title = title;
        this.message = message;
    }
}
