package localization;

/**
 * The titles of saved places, in the user's language.
 */
public interface LocalizedStrings {
    String homeTitle();

    String favouriteTitle();
}
