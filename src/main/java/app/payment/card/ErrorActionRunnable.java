package app.payment.card;

import country.PhoneCountry;

import java.util.List;

import app.core.AppContext;
import app.payment7.PaymentOptions;

/**
 * The card form's callbacks, one per kind: 0 and 1 take the country picked for the cardholder's
 * country and for the phone number; 2 takes the results of a submission and 3 its failure; 4 sees
 * each list of payment accounts as it loads and 5 takes the options made from it.
 */
public final class ErrorActionRunnable implements c70.f_2<Object> {
    public final AddCreditCardController presenter;
    public final int kind;

    public ErrorActionRunnable(AddCreditCardController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.initialPhoneCountry = (PhoneCountry) value;
                presenter.updateCardholderInfo();
                presenter.updateAddCardEnabled();
                return;
            case 1:
                presenter.phoneCountry = (PhoneCountry) value;
                presenter.updateCardholderInfo();
                presenter.updateAddCardEnabled();
                return;
            case 2:
                presenter.processResults((List) value);
                return;
            case 3:
                // A failed submission ends the progress and says the card was not added.
                presenter.setInProgress(false);
                presenter.messageDismissible = true;
                presenter.errorMessage = presenter.buildMessage(false, null, null);
                presenter.showMessage();
                return;
            case 4:
                // With no payment account to add the card to, the form says no gateway is
                // available, as it does when none is allowed.
                if (((List) value).isEmpty()) {
                    presenter.messageDismissible = false;
                    presenter.errorMessage = AppContext.get().gatewaysUnavailable();
                    presenter.showMessage();
                }
                return;
            default:
                presenter.fieldRequirements = (PaymentOptions) value;
                presenter.updatePostalCodeInfo();
                presenter.updateCardholderInfo();
                // The add button is enabled before the options come: a click made then is submitted
                // now when the form's checks pass; else it ends and the form waits for its fields.
                if (presenter.updateAddCardEnabled()) {
                    presenter.retrySubmission();
                } else {
                    presenter.setInProgress(false);
                }
        }
    }
}
