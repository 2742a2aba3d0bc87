package app.factory;

import app.ui.factory.PaymentSubmitter;

import java.util.function.Consumer;

/**
 * The callback of a payment gate screen that a top-up opens (kinds 14, 15 and 20): it gets the
 * opened screen's id and hands it to the payment submitter to show.
 */
public final class PayGateConnector implements Consumer {
    public final PaymentSubmitter submitter;
    public final int kind;

    public PayGateConnector(PaymentSubmitter submitter, int kind) {
        this.submitter = submitter;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        submitter.show(id);
    }
}
