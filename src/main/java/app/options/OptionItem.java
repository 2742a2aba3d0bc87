package app.options;

/**
 * One selectable option of a list: the option itself, its texts and whether it is selected. A car
 * option's item is the taxi options list's row of it (a TariffItem).
 */
public final class OptionItem extends app.tariff.TariffItem {
    public final Object item;
    public final CharSequence description;
    public final CharSequence title;
    public boolean selected;

    public OptionItem(Object item) {
        this(item, null, null, false);
    }

    public OptionItem(Object item, boolean selected) {
        this(item, null, null, selected);
    }

    public OptionItem(Object item, CharSequence description, CharSequence title, boolean selected) {
        super(item instanceof app.api.CarOption ? (app.api.CarOption) item : null, selected);
        this.item = item;
        this.description = description;
        this.title = title;
        this.selected = selected;
    }
}
