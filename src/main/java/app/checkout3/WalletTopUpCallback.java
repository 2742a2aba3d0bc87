/*
 * Callbacks and a mapper for WalletTopUpScreen, each instance bound to one kind. Kind 0 shows
 * payment info for an optional amount, and kind 1 stores a new wallet id or reports a wallet setup
 * error. Kind 3 marks the form incomplete and shows progress, kind 4 records success and finishes,
 * and any other kind treats its value as a top-up failure. apply passes its value to a
 * PaymentMethodResultMapper for the request's payment method. The branches read or write the
 * owner's fields, mostly topUpRequest.
 */
package app.checkout3;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.api.PaymentError;
import app.api.PaymentFailureReason2;
import app.api.WalletOperationResponse;
import app.checkout3.results.StepResultListener;
import functions.Mapper;
import a70.Disposable;
import app.model.Amount;
import app.topup.ui.PhoneNumberError;
import app.topup.ui.TopUpScreenState;
import app.topup.ui.WalletAction;
import app.tracking2.AnalyticsEvents;

/**
 * Callbacks and the payment mapper for WalletTopUpScreen. kind selects the step; apply always
 * hands the top-up's payment order on to the screen, by the top-up's method.
 */
public final class WalletTopUpCallback
    implements StepResultListener, Mapper {

    public final int kind;

    public final WalletTopUpScreen owner;

    public WalletTopUpCallback(WalletTopUpScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0:
                WalletTopUpScreen controller = this.owner;
                // An empty Optional gives a null amount; the state also carries the owner's card
                // provider, host fragment and the request's payment method.
                TopUpScreenState state = new TopUpScreenState(
                    controller.cardProvider,
                    (Amount) ((Optional) o).orElse(null),
                    controller.hostFragment,
                    controller.topUpRequest.paymentMethod);

                controller.emit(
                    WalletAction.SHOW_PAYMENT_INFO,
                    state);
                break;
            case 1: {
                WalletOperationResponse response = (WalletOperationResponse) o;

                // On success the wallet id is kept on the request for the top-up; on failure it is
                // left unchanged and the view is told.
                if (response.success) {
                    owner.topUpRequest.walletId = response.walletId;
                } else {
                    AnalyticsEvents.logEvent("Wallet_SetupError");
                    owner.emitSignal(WalletAction.NOTIFY_ERROR_ON_CREATE_WALLET);
                }
                return;
            }
            case 3: {
                WalletTopUpScreen screen = this.owner;
                // formIncomplete is set just before it is read, so ENABLE_CONFIRM is always sent
                // false here.
                screen.formIncomplete = true;
                screen.emit(
                    WalletAction.SHOW_PROGRESS,
                    Boolean.TRUE);

                Boolean d = !this.owner.formIncomplete;
                this.owner.emit(
                    WalletAction.ENABLE_CONFIRM,
                    d);
                return;
            }
            case 4: {
                AnalyticsEvents.logEvent("Wallet_CardTopupSuccess");
                // retryPending is set before finish, so it is already true when the screen closes.
                this.owner.retryPending = Boolean.TRUE;
                this.owner.finish();
                return;
            }
            // Every kind not handled above, 2 included, ends here and casts its value to
            // Throwable.
            default: {
                Throwable error = (Throwable) o;
                this.owner.logger.error(error, "Error on topUp wallet by {}", new Object[] {this.owner.topUpRequest.paymentMethod});
                AnalyticsEvents.logEvent("Wallet_CardTopupFailure");

                // Only a ChatLimitException with a non-empty details list is searched. Details
                // holding one other reason and one INVALID_PHONE_NUMBER give INVALID_PHONE_NUMBER;
                // a list without that reason gives COMMON.
                if (error instanceof ChatLimitException) {
                    List list = ((ChatLimitException) error).details;
                    if (list != null && !list.isEmpty()) {
                        PhoneNumberError e = PhoneNumberError.COMMON;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((PaymentError) iterator.next()).commonPaymentError == PaymentFailureReason2.INVALID_PHONE_NUMBER) {
                                e = PhoneNumberError.INVALID_PHONE_NUMBER;
                                break;
                            }
                        }

                        this.owner.
                            emit(
                                WalletAction.SHOW_ERROR_ON_TOP_UP,
                                e);
                        // Leaves the switch so the COMMON error below isn't sent a second time.
                        break;
                    }
                }

                // Any other failure, or one with no details, shows the common error.
                this.owner.
                    emit(
                        WalletAction.SHOW_ERROR_ON_TOP_UP,
                        PhoneNumberError.COMMON);
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // The top-up's payment order, as the server made it: kept and handled by its method.
        return new PaymentMethodResultMapper(this.owner, this.owner.topUpRequest.paymentMethod, 0).apply_2(o);
    }
}
