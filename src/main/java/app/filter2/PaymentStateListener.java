/*
 * Callbacks for the multi-dropoff presenter: kind 0 sets its multiStop flag from a payment result,
 * and any other kind only triggers refreshStops.
 */
package app.filter2;

import api.RequirementLevel;

import payments.PaymentResult;
import app.rx.OptionalHolder;

public final class PaymentStateListener implements c70.f_2 {

    public final int kind;
    public final MultiDropoffPresenter owner;

    public PaymentStateListener(MultiDropoffPresenter multiDropoffPresenter, int i) {
        this.kind = i;
        this.owner = multiDropoffPresenter;
    }

    @Override // c70.f_2
    public final void accept(Object obj) {
        boolean useSelectedStops;
        switch (this.kind) {
            case 0:
                PaymentResult paymentResult = (PaymentResult) obj;
                MultiDropoffPresenter multiDropoffPresenter = this.owner;
                // A missing or EMPTY result defaults multiStop to true. Otherwise it is true only
                // when the option's settings level is REQUIRED.
                if (paymentResult != null && paymentResult != PaymentResult.EMPTY) {
                    useSelectedStops = paymentResult.option.settings.level == RequirementLevel.REQUIRED;
                } else {
                    useSelectedStops = true;
                }
                multiDropoffPresenter.multiStop = useSelectedStops;
                return;
            default:
                OptionalHolder holder = (OptionalHolder) obj;
                // Any value received refreshes the stops, whatever it holds.
                this.owner.refreshStops();
                return;
        }
    }
}
