package app.promo;

/**
 * The promo code screen as its view lookups see it: the activity that holds its views.
 */
public interface PromoScreen {
}
