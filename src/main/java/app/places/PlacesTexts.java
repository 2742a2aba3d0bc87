package app.places;

/** The texts of the saved places screen, in the user's language. */
public interface PlacesTexts {
    String placesTitle();

    String homeTitle();

    String workTitle();
}
