package suppliers;

import java.util.function.Supplier;

import app.accountedit.PaymentPresenter;
import app.api.PaymentMethod;
import app.model.EntityId;
import app.services.ServiceProvider;
import billing.PaymentFlowBase;

/**
 * Makes the screen of a mobile-money payment (MTN, M-Pesa): its presenter, whose result TaskMapper 25 reads
 * (shown in FlocashPaymentActivity).
 * The kind is held as given; nothing reads it.
 */
public final class MobileMoneySupplier implements Supplier<Object> {
    public final PaymentFlowBase flow;
    public final String code;
    public final EntityId paymentId;
    public final PaymentMethod method;
    public final int kind;

    public MobileMoneySupplier(PaymentFlowBase flow, String code, EntityId paymentId, PaymentMethod method, int kind) {
        this.flow = flow;
        this.code = code;
        this.paymentId = paymentId;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new PaymentPresenter((ServiceProvider) flow.provider, code, paymentId, method);
    }
}
