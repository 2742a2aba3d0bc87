package app.customer.ui2;

import app.model.CardType;
import enums.EnumEntryList;

// Entry list of CardType, built once.
public abstract class CardTypeEntries {
    /**
     * Created during class initialization, so first access calls CardType.values().
     */
    public static final EnumEntryList values = com.bumptech.glide.d_2.p(CardType.values());
}
