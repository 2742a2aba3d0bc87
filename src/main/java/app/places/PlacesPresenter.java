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
    /** Whether the main screen's rows are shown expanded. */
    public boolean expanded;
    /** The screen the main screen's places part draws on. */
    public Object screen;
    /** The texts by key. */
    public java.util.Map<String, String> strings;
    /** The regions of the main screen's tabs. */
    public regions.RegionSource regions;
    /** Loads the images of the rows. */
    public Object imageLoader;
    /** What the main screen's places part shows now: nothing, until it is given rows and texts. */
    public placesdata.PlacesState state = new placesdata.PlacesState(java.util.List.of(), java.util.List.of(), null, null, null);

    public PlacesPresenter(Object serviceProvider, IconProvider icons, PlaceFormatter placeFormatter, PlacesTexts texts) {
        super(serviceProvider);
        this.icons = icons;
        this.placeFormatter = placeFormatter;
        this.texts = texts;
    }

    /** The main screen's places part, as its configuration gives it. */
    public PlacesPresenter(actions.ConfigBundle config) {
        this(null, config.icons, config.placeFormatter, config.texts);
        this.screen = config.screen;
        this.strings = config.strings;
        this.regions = config.regions;
    }

    /** The screen's texts: its title and the home and work row titles. */
    public final PlacesTexts strings() {
        return texts;
    }

    public final placesdata.PlacesState state() {
        return state;
    }
}
