package cardicons;

import app.api.CardBrand;

/**
 * The icon key of a payment card: PAYMENT_CARD for a card of unknown brand, PAYMENT_CARD_ and the
 * brand's name otherwise.
 */
public final class CardIcons {
    private CardIcons() {
    }

    public static String iconKey(CardBrand brand) {
        return brand == null ? "PAYMENT_CARD" : "PAYMENT_CARD_" + brand.name();
    }
}
