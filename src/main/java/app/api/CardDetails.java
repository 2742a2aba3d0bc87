package app.api;

/** A card as the payment screens show it: its id, its type and its brand (for the icon). */
public final class CardDetails {
    public Object id;
    public Object type;
    public CardBrand brand;
}
