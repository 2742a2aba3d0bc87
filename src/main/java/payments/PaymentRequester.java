package payments;

import app.payment.card.CardScreenServices;

/**
 * What the add-card presenter asks the user for through its router, in the environment the app
 * is connected to: pickCountry shows the country list and gives the country picked.
 */
public final class PaymentRequester {
    public final Object environment;
    public final Object serviceProvider;
    public final CardScreenServices.CardRouter router;

    public PaymentRequester(Object environment, Object serviceProvider, CardScreenServices.CardRouter router) {
        this.environment = environment;
        this.serviceProvider = serviceProvider;
        this.router = router;
    }

    /** The country the user picks for screen, the one of selectedCode chosen to start with. */
    public reactive.OptionalTask<Object> pickCountry(Object screen, String selectedCode, Object screenKey) {
        return router.pickCountry(screen, selectedCode, screenKey);
    }
}
