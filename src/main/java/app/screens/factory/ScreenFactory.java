/*
 * Builds payment info for an order, with the subclass chosen by the type fixed at construction.
 * Each branch wraps a new PaymentInfo of the order and fills one field from the order's response
 * data, which is passed through w1 and cast to the provider's response type.
 */
package app.screens.factory;

import androidx.fragment.app.l;

import app.api.ApiPaymentOrder;

import checkout.CheckoutPaymentInfo;

import model.CheckoutResponseData;
import app.model.MtnPaymentResponseData;
import model.PayGateResponseData;
import model.TapResponseData;
import app.model.TypeRegistry;

import app.paygate.PayGateConfig;

import app.payment4.PaymentInfo;

import tap.TapPaymentInfo;

public final class ScreenFactory extends l {
    public final int type;
    public ScreenFactory(TypeRegistry registry, int type) {
        super(registry);
        this.type = type;
    }

    public PaymentInfo T1(ApiPaymentOrder order) {
        PaymentInfo screen;
        // Type 3 gives Tap info, and types 6 and 7 give Checkout info, 7 carrying the MTN payment
        // instruction. Any other type gives PayGate info. ScreenProvider makes types 7 to 11, so,
        // for example, type 8 yields a PayGateConfig with its callback url.
        switch (this.type) {
            case 3:
                TapPaymentInfo tapScreen = new TapPaymentInfo(new PaymentInfo(order));
                // The cast fails with ClassCastException when w1's result is not this branch's
                // response type.
                tapScreen.details = ((TapResponseData) this.w1(order.responseData)).value;
                screen = tapScreen;
                break;
            case 6:
                CheckoutPaymentInfo checkoutScreen = new CheckoutPaymentInfo(new PaymentInfo(order));
                checkoutScreen.details = ((CheckoutResponseData) this.w1(order.responseData)).value;
                screen = checkoutScreen;
                break;
            case 7:
                CheckoutPaymentInfo mtnScreen = new CheckoutPaymentInfo(new PaymentInfo(order));
                mtnScreen.details = ((MtnPaymentResponseData) this.w1(order.responseData)).paymentInstruction;
                screen = mtnScreen;
                break;
            default:
                PayGateConfig payGateScreen = new PayGateConfig(new PaymentInfo(order));
                payGateScreen.callbackUrl = ((PayGateResponseData) this.w1(order.responseData)).callbackUrl;
                screen = payGateScreen;
                break;
        }
        return screen;
    }

    /** Builds the payment screen's info for the order: the same as T1. */
    public PaymentInfo createScreen(ApiPaymentOrder order) {
        return T1(order);
    }
}
