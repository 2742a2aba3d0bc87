package app.core2;

import app.ride.PaymentRepository;


/**
 * The wallet's side of an order: its status as it changes (source) and the payment state the
 * order is made with (the route its payment takes).
 */
public class WalletStatusSource {
    /** The wallet's options (its gateways' configs) as they change: none until they are known. */
    public static final class StatusSource {
        public final y70.b_2<Object> statuses = y70.b_2.J(java.util.Collections.emptyList());

        public z60.l observe() {
            return z60.l.of(statuses);
        }

        public void set(Object status) {
            statuses.onNext(status);
        }
    }

    public final StatusSource source = new StatusSource();
    public final PaymentRepository paymentRepository = new PaymentRepository();
}
