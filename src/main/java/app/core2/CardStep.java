/*
 * Reacts to payment-account values on behalf of a CardManager, with the int kind picking the
 * behavior. As a consumer, kind 0 stores received PaymentOptions on the manager, and any other
 * kind inspects add-account info, logging it through the manager's logger when its gateway is not
 * PAY_GATE. As a function, it takes an Optional account id and either sends a delete message
 * through the manager's account delegate or returns an OK result code at once. Both methods read
 * only the two final fields, so one instance can serve repeated calls.
 */
package app.core2;

import java.util.Optional;

import app.payment7.PaymentOptions;
import app.api.ApiAddPaymentAccountInfo;
import app.api.ApiDeletePaymentAccountMessage;
import app.api.ResultCode;
import app.api.PaymentGateway;
import app.wrapper2.TaggedDelegate;
import app.dispatch10.PaymentAccountModule;
import logging.Logger2;
import app.model.EntityId;
import app.navigation2.TaskMapper;

import z60.s_2;

public final class CardStep implements c70.f_2, c70.i_2 {
    public final int kind;
    public final CardManager manager;

    public CardStep(CardManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // c70.f_2
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if a kind-0 step is handed anything but
                // PaymentOptions, and each call replaces the options stored before.
                this.manager.options = (PaymentOptions) obj;
                return;
            default:
                // Every kind other than 0 lands here, so kinds 1, 2 and 3 all treat the input as
                // add-account info.
                ApiAddPaymentAccountInfo apiAddPaymentAccountInfo = (ApiAddPaymentAccountInfo) obj;
                CardManager cardManager = this.manager;
                PaymentGateway paymentGateway = apiAddPaymentAccountInfo.paymentGateway;
                // Only non-PAY_GATE info is logged, with the info's string form appended; PAY_GATE
                // info returns without touching the manager.
                if (paymentGateway != PaymentGateway.PAY_GATE) {
                    ((Logger2) cardManager.logger).log("Received unknown AddCardInfo: ".concat(String.valueOf(apiAddPaymentAccountInfo)));
                    return;
                }
                return;
        }
    }

    @Override // c70.i_2
    public Object apply_2(Object obj) {
        // The cast happens before the switch, so a non-Optional input fails for every kind, even
        // one whose Optional would have been empty.
        Optional optional = (Optional) obj;
        switch (this.kind) {
            // All kinds behave alike. A present id sends a delete message for that account, while
            // an empty Optional yields ResultCode.OK without sending anything.
            case 1:
                CardManager cardManager = this.manager;
                if (optional.isPresent()) {
                    // The module is reached through two casts, accountDelegate to TaggedDelegate
                    // and its delegate to PaymentAccountModule, so the manager must hold those
                    // types.
                    TaggedDelegate taggedDelegate = (TaggedDelegate) cardManager.accountDelegate;
                    EntityId entityId = (EntityId) optional.get();
                    PaymentAccountModule paymentAccountModule = (PaymentAccountModule) taggedDelegate.delegate;
                    ApiDeletePaymentAccountMessage apiDeletePaymentAccountMessage = new ApiDeletePaymentAccountMessage();
                    apiDeletePaymentAccountMessage.paymentAccountId = entityId;
                    // The message goes out on the module's bus client, and the pending send is
                    // paired with TaskMapper(22) before being returned.
                    return u9.i_2.w(new n70.i_2(paymentAccountModule.bus.client.send(apiDeletePaymentAccountMessage), new TaskMapper(22), 1));
                }
                return s_2.f(ResultCode.OK);
            case 2:
                CardManager cardManager2 = this.manager;
                if (optional.isPresent()) {
                    TaggedDelegate taggedDelegate2 = (TaggedDelegate) cardManager2.accountDelegate;
                    EntityId entityId2 = (EntityId) optional.get();
                    PaymentAccountModule paymentAccountModule2 = (PaymentAccountModule) taggedDelegate2.delegate;
                    ApiDeletePaymentAccountMessage apiDeletePaymentAccountMessage2 = new ApiDeletePaymentAccountMessage();
                    apiDeletePaymentAccountMessage2.paymentAccountId = entityId2;
                    return u9.i_2.w(new n70.i_2(paymentAccountModule2.bus.client.send(apiDeletePaymentAccountMessage2), new TaskMapper(22), 1));
                }
                return s_2.f(ResultCode.OK);
            case 3:
                CardManager cardManager3 = this.manager;
                if (optional.isPresent()) {
                    TaggedDelegate taggedDelegate3 = (TaggedDelegate) cardManager3.accountDelegate;
                    EntityId entityId3 = (EntityId) optional.get();
                    PaymentAccountModule paymentAccountModule3 = (PaymentAccountModule) taggedDelegate3.delegate;
                    ApiDeletePaymentAccountMessage apiDeletePaymentAccountMessage3 = new ApiDeletePaymentAccountMessage();
                    apiDeletePaymentAccountMessage3.paymentAccountId = entityId3;
                    return u9.i_2.w(new n70.i_2(paymentAccountModule3.bus.client.send(apiDeletePaymentAccountMessage3), new TaskMapper(22), 1));
                }
                return s_2.f(ResultCode.OK);
            // Kind 0, negative kinds and any kind above 3 take this copy of the same steps.
            default:
                CardManager cardManager4 = this.manager;
                if (optional.isPresent()) {
                    TaggedDelegate taggedDelegate4 = (TaggedDelegate) cardManager4.accountDelegate;
                    EntityId entityId4 = (EntityId) optional.get();
                    PaymentAccountModule paymentAccountModule4 = (PaymentAccountModule) taggedDelegate4.delegate;
                    ApiDeletePaymentAccountMessage apiDeletePaymentAccountMessage4 = new ApiDeletePaymentAccountMessage();
                    apiDeletePaymentAccountMessage4.paymentAccountId = entityId4;
                    return u9.i_2.w(new n70.i_2(paymentAccountModule4.bus.client.send(apiDeletePaymentAccountMessage4), new TaskMapper(22), 1));
                }
                return s_2.f(ResultCode.OK);
        }
    }
}
