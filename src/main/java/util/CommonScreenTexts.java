package util;

/** Texts that every screen shows, in the app's current language. */
public interface CommonScreenTexts {
    /** What a screen's close button does, for accessibility. */
    String closeDescription();

    String titleText();
}
