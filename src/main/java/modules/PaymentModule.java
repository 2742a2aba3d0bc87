package modules;

import app.ride.PaymentRepository;

/** The payment part of the app's graph: where the payment screens' repository comes from. */
public interface PaymentModule {
    PaymentRepository paymentRepository();
}
