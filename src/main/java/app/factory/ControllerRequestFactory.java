package app.factory;

import java.util.function.Supplier;

import account.AccountEditScreen;
import accountdetails.AccountDetailsScreen;
import accountsettings.AccountSettingsScreen;
import app.model.EntityId;
import app.services.ServiceProvider;
import app.ui.factory.PaymentSubmitter;

/**
 * Builds the account screen a top-up opens for a card, from the submitter's provider: kind 0 the
 * account edit screen, 1 its settings, 2 its details (the screens the result mappers 5, 6 and 7
 * read).
 */
public final class ControllerRequestFactory implements Supplier {
    public final PaymentSubmitter submitter;
    public final EntityId cardId;
    public final int kind;

    public ControllerRequestFactory(PaymentSubmitter submitter, EntityId cardId, int kind) {
        this.submitter = submitter;
        this.cardId = cardId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ServiceProvider provider = (ServiceProvider) submitter.provider;
        switch (kind) {
            case 0:
                return new AccountEditScreen(provider, cardId);
            case 1:
                return new AccountSettingsScreen(provider, cardId);
            default:
                return new AccountDetailsScreen(provider, cardId);
        }
    }
}
