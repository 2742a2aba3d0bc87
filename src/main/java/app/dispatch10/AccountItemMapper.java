/*
 * Builds the display item for a wallet top-up answer. The payment field fixes which PaymentHub
 * store parses the order's responseData, which response type that result is cast to, and which
 * item class wraps the order. In most modes the item wraps a PaymentInfo made from
 * response.paymentOrder and takes its label from the parsed data. Modes 3 and 6 instead return
 * whatever T1 of routingStore or cashStore gives for the order. Each mode's cast after w1 succeeds
 * only if that store yields the paired response type.
 */
package app.dispatch10;

import app.api.ApiPaymentOrder;
import app.api.ApiWalletTopUpResponse;

import cash.CashAccountItem;

import detail.DetailItem;

import iban.IbanAccountItem;

import app.payment4.PaymentInfo;

import paypal.PaypalAccountItem;

import response.CashResponseData;
import response.DetailResponseData;
import response.IbanResponseData;
import response.PaypalResponseData;
import response.RoutingResponseData;
import response.WalletResponseData;

import routing.RoutingAccountItem;

import app.payment.fragment.AccountItem;

public final class AccountItemMapper implements c70.i_2 {
    public AccountItemMapper(PaymentHub session, int payment) {
        this.payment = payment;
        this.session = session;
    }
    public final int payment;
    public final PaymentHub session;

    @Override
    public final Object apply_2(Object object) {
        int payment = this.payment;
        // The cast runs before the switch, so every mode, including the T1 modes, requires an
        // ApiWalletTopUpResponse.
        ApiWalletTopUpResponse response = (ApiWalletTopUpResponse) object;
        // Store and parsed type per mode, as paired here: 0 otherStore/PaypalResponseData, 1
        // paypalStore/IbanResponseData, 2 cardStore/DetailResponseData, 4
        // sepaStore/WalletResponseData, 5 ibanStore/RoutingResponseData. Every value not listed,
        // negatives included, uses giftStore/CashResponseData. Go by these pairings rather than
        // the store names when changing a mode.
        switch (payment) {
            case 0: {
                androidx.fragment.app.l store = session.otherStore;
                ApiPaymentOrder order = response.paymentOrder;
                PaypalAccountItem item = new PaypalAccountItem(new PaymentInfo(order));
                // The item and the label both come from the same paymentOrder: the item through
                // PaymentInfo, the label through the store's reading of its responseData.
                item.label = ((PaypalResponseData) store.w1(order.responseData)).label;
                return item;
            }
            case 1: {
                androidx.fragment.app.l store = session.paypalStore;
                ApiPaymentOrder order = response.paymentOrder;
                IbanAccountItem item = new IbanAccountItem(new PaymentInfo(order));
                item.label = ((IbanResponseData) store.w1(order.responseData)).label;
                return item;
            }
            case 2: {
                androidx.fragment.app.l store = session.cardStore;
                ApiPaymentOrder order = response.paymentOrder;
                DetailItem item = new DetailItem(new PaymentInfo(order));
                item.label = ((DetailResponseData) store.w1(order.responseData)).label;
                return item;
            }
            // No label is set in modes 3 and 6; the store's T1 result is returned as it comes.
            case 3:
                return session.routingStore.T1(response.paymentOrder);
            case 4: {
                androidx.fragment.app.l store = session.sepaStore;
                ApiPaymentOrder order = response.paymentOrder;
                AccountItem item = new AccountItem(new PaymentInfo(order));
                item.label = ((WalletResponseData) store.w1(order.responseData)).label;
                return item;
            }
            case 5: {
                androidx.fragment.app.l store = session.ibanStore;
                ApiPaymentOrder order = response.paymentOrder;
                RoutingAccountItem item = new RoutingAccountItem(new PaymentInfo(order));
                item.label = ((RoutingResponseData) store.w1(order.responseData)).label;
                return item;
            }
            case 6:
                return session.cashStore.T1(response.paymentOrder);
            default: {
                androidx.fragment.app.l store = session.giftStore;
                ApiPaymentOrder order = response.paymentOrder;
                CashAccountItem item = new CashAccountItem(new PaymentInfo(order));
                item.label = ((CashResponseData) store.w1(order.responseData)).label;
                return item;
            }
        }
    }
}
