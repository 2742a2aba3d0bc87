package app.customer.ui2;

import enums.EnumEntryList;
import fares.FareType;

// Entry list of FareType, built once.
public abstract class FareTypeEntries {
    /**
     * Created during class initialization, so first access calls FareType.values().
     */
    public static final EnumEntryList values = com.bumptech.glide.d_2.p(FareType.values());
}
