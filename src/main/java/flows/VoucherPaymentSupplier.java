package flows;

import java.util.function.Supplier;

import app.api.PaymentType;
import app.checkout3.CopyCodeScreen;
import app.model.EntityId;
import app.services.ServiceProvider;
import flow.PaymentFlowFactory;
import reactive.ObservableSource;

/**
 * Makes the copy-code screen of a voucher payment: the code to pay with, the payment's id, and the
 * payment's status as the wallet reports it. kind 0 is a Pix voucher, 1 a Fawry one.
 */
public final class VoucherPaymentSupplier implements Supplier<Object> {
    public final PaymentFlowFactory flow;
    public final String code;
    public final EntityId paymentId;
    public final z60.s_2 status;
    public final int kind;

    public VoucherPaymentSupplier(PaymentFlowFactory flow, String code, EntityId paymentId, z60.s_2 status, int kind) {
        this.flow = flow;
        this.code = code;
        this.paymentId = paymentId;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ObservableSource statusSource = reactive.Observable.wrap(status);
        return new CopyCodeScreen((ServiceProvider) flow.provider, code, paymentId, statusSource, kind == 0 ? PaymentType.BY_PIX : PaymentType.BY_FAWRY);
    }
}
