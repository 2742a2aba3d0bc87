package app.link;

import javax.inject.Provider;

import app.di.LazyProvider;
import app.text.PaymentTexts;

/**
 * Links a card to a contact: the texts that the link's label comes from, and the config and region
 * whose merchant key and currency the link's token is made with.
 */
public final class CardLinkController {
    public final Provider<PaymentTexts> texts;
    public final LazyProvider configProvider;
    public final LazyProvider regionProvider;

    public CardLinkController(Provider<PaymentTexts> texts, LazyProvider configProvider, LazyProvider regionProvider) {
        this.texts = texts;
        this.configProvider = configProvider;
        this.regionProvider = regionProvider;
    }
}
