package app.customer.ui2;

import enums.EnumEntryList;
import list.items.ListItemType;

// Entry list of ListItemType, built once.
public abstract class ListItemTypeEntries {
    /**
     * Created during class initialization, so first access calls ListItemType.values().
     */
    public static final EnumEntryList values = com.bumptech.glide.d_2.p(ListItemType.values());
}
