package app.places;

import app.icons.IconProvider;
import app.presenter.BasePresenter;

import q00.PlaceFormatter;

/**
 * Presenter of the saved places list. Its rows (IconBinder, ValueMapper kind 0) take their icons,
 * their titles and the text of each saved place from it.
 */
public class PlacesPresenter extends BasePresenter {
    /** The icons that the rows publish by name. */
    public IconProvider icons;
    /** Writes each saved place as its row shows it. */
    public PlaceFormatter placeFormatter;
    /** The screen's texts. */
    public PlacesTexts texts;

    public PlacesPresenter(Object serviceProvider, IconProvider icons, PlaceFormatter placeFormatter, PlacesTexts texts) {
        super(serviceProvider);
        this.icons = icons;
        this.placeFormatter = placeFormatter;
        this.texts = texts;
    }

    /** The screen's texts: its title and the home and work row titles. */
    public final PlacesTexts strings() {
        return texts;
    }
}
