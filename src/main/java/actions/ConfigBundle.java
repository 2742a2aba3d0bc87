package actions;

import app.icons.IconProvider;
import app.places.PlacesTexts;

import java.util.Map;

import q00.PlaceFormatter;

import regions.RegionSource;

/**
 * What the main screen's places part is configured with: its icons, how places are written, its
 * texts (and the strings by key), the regions of its tabs and the screen it draws on.
 */
public final class ConfigBundle {
    public final IconProvider icons;
    public final PlaceFormatter placeFormatter;
    public final PlacesTexts texts;
    public final Map<String, String> strings;
    public final RegionSource regions;
    public final Object screen;

    public ConfigBundle(IconProvider icons, PlaceFormatter placeFormatter, PlacesTexts texts, Map<String, String> strings,
            RegionSource regions, Object screen) {
        this.icons = icons;
        this.placeFormatter = placeFormatter;
        this.texts = texts;
        this.strings = strings;
        this.regions = regions;
        this.screen = screen;
    }
}
