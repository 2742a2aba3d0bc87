package i18n;

import localization.Strings;

/**
 * The app's texts in the current language.
 */
public interface LocalizationProvider {
    Strings strings();
}
