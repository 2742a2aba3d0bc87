/*
 * Forwards bus messages unchanged to a PaymentHub's subjects. actionClass 0 sends an
 * ApiUpdateTopUpPaymentOrderMessage to eventSubject; any other value sends an UpdateWallet to
 * stateSubject. apply returns Boolean.TRUE. PaymentHub subscribes mode 0 to bus id 1140 and mode 1
 * to 961.
 */
package app.dispatch10;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.UpdateWallet;

import java.util.function.Function;

/**
 * A subscriber to redistribute extracted data between subjects.
 */
public final class PaymentSubjectRelay implements Function {

    public final int actionClass;
    public final PaymentHub session;
    public PaymentSubjectRelay(PaymentHub session, int actionClass) {
        this.actionClass = actionClass;
        this.session = session;
    }

    @Override
    public final Object apply(Object object) {
        switch (actionClass) {
            case 0: {
                ApiUpdateTopUpPaymentOrderMessage r = (ApiUpdateTopUpPaymentOrderMessage) object;
                session.eventSubject.onNext(r);
                break;
            }
            default: {
                UpdateWallet l = (UpdateWallet) object;
                session.stateSubject.onNext(l);
                break;
            }
        }
        return Boolean.TRUE;
    }
}
