/*
 * Reacts to payment events on behalf of a CopyCodeScreen, and the constructor's kind picks the
 * branch in both accept and test. accept either stores the payment settings and the code to copy,
 * or fills paymentData from a loaded order and closes the screen, or switches the screen to
 * regenerate mode. test either matches an update message against the screen's config or reports
 * whether the screen is still active.
 */
package app.checkout3;

import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.PaymentType;
import app.fawry.FawryPaymentInfo;
import app.payment4.PaymentInfo;
import app.paygate.PayGateConfig;
import events.CodeMode;
import app.topup.ui.CopyCodeAction;

/**
 * accept has its own cases for kinds 0 and 3 and sends every other kind to its default. test has
 * its own case only for kind 1, so one instance's kind selects one branch in each method.
 */
public final class CopyCodeHandler implements c70.f_2, c70.j_2 {
    public final int kind;
    public final CopyCodeScreen presenter;

    public CopyCodeHandler(CopyCodeScreen screen, int kind) {
        this.kind = kind;
        this.presenter = screen;
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0:
                PaymentInfo info = (PaymentInfo) o;
                CopyCodeScreen screen = this.presenter;
                // The settings are stored and the mode and timer reset before the type check, so
                // this happens for every payment type. Only Fawry also sends SET_CODE; Pix stores
                // callbackUrl as the code without sending it.
                screen.config = info.settings;
                screen.send(CopyCodeAction.SET_ACTION_TYPE, CodeMode.COPY_CODE_TO_CLIPBOARD);
                screen.restartTimer();
                PaymentType paymentType = screen.type;
                if (paymentType == PaymentType.BY_FAWRY) {
                    String string = screen.code = ((FawryPaymentInfo) info).referenceCode;
                    screen.send(CopyCodeAction.SET_CODE, string);
                    return;
                } else if (paymentType == PaymentType.BY_PIX) {
                    screen.code = ((PayGateConfig) info).callbackUrl;
                    return;
                } else {
                    return;
                }
            case 3:
                ApiPaymentOrder paymentOrder = (ApiPaymentOrder) o;
                CopyCodeScreen screen2 = this.presenter;
                int ordinal = screen2.type.ordinal();
                // Ordinals 2 and 8 choose which mapper fills paymentData, and any other type keeps
                // the old value. close() runs in every case.
                if (ordinal == 2) {
                    screen2.paymentData = screen2.payloadMapper.map(paymentOrder);
                } else if (ordinal == 8) {
                    screen2.paymentData = screen2.statusMapper.map(paymentOrder);
                }
                screen2.close();
                return;
            default:
                Long l = (Long) o;
                CopyCodeScreen screen3 = this.presenter;
                // The Long is not read. Clearing active makes the default test return false for
                // every order that arrives after this.
                screen3.active = false;
                screen3.send(CopyCodeAction.SET_ACTION_TYPE, CodeMode.REGENERATE_CODE);
                return;
        }
    }

    @Override
    public boolean test(Object o) {
        switch (this.kind) {
            case 1:
                ApiUpdateTopUpPaymentOrderMessage message = (ApiUpdateTopUpPaymentOrderMessage) o;
                CopyCodeScreen screen = this.presenter;
                return message.paymentOrder.paymentOrderId.equals(screen.config);
            default:
                ApiPaymentOrder paymentOrder = (ApiPaymentOrder) o;
                return this.presenter.active;
        }
    }
}
