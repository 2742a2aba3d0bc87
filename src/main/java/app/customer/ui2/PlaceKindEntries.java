package app.customer.ui2;

import enums.EnumEntryList;
import app.places.PlaceKind;

// Entry list of PlaceKind, built once.
public abstract class PlaceKindEntries {
    /**
     * Created during class initialization, so first access calls PlaceKind.values().
     */
    public static final EnumEntryList values = com.bumptech.glide.d_2.p(PlaceKind.values());
}
