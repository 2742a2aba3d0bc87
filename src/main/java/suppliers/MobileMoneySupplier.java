package suppliers;

import java.util.function.Supplier;

import app.checkout3.CopyCodeScreen;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.model.EntityId;
import app.services.ServiceProvider;
import billing.PaymentFlowBase;

/**
 * Makes the screen of a mobile-money payment (MTN, M-Pesa): the code or number the user confirms
 * on the phone, shown until the payment's status arrives.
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
        return new CopyCodeScreen((ServiceProvider) flow.provider, code, paymentId, reactive.Observable.wrap(io.reactivex.rxjava3.core.Observable.never()), typeOf(method));
    }

    /** The payment type a mobile-money method pays with. */
    static PaymentType typeOf(PaymentMethod method) {
        switch (method) {
            case BY_MTN:
                return PaymentType.MTN;
            case BY_MPESA:
                return PaymentType.MPESA;
            case BY_ZAIN_CASH:
                return PaymentType.ZAIN_CASH;
            case BY_DANA_E_WALLET:
                return PaymentType.DANA_E_WALLET;
            case BY_GOPAY:
                return PaymentType.GOPAY;
            case BY_ORANGE_MONEY:
                return PaymentType.ORANGE_MONEY;
            case BY_RAHAL:
                return PaymentType.RAHAL;
            default:
                throw new IllegalArgumentException("Not a mobile-money method: " + method);
        }
    }
}
