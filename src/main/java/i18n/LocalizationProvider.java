package i18n;

import util.Strings;

/**
 * The app's texts in the current language.
 */
public interface LocalizationProvider {
    Strings strings();
}
