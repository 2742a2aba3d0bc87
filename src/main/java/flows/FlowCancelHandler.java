package flows;

import java.util.function.Consumer;

import billing.PaymentFlowBase;

/**
 * Hears what a payment flow's screen hands back. A screen that closes with nothing (or with
 * FALSE) was left by the user: the payment still pending on the flow is cancelled. kind tells the
 * flow apart: 0 Pix, 25 Fawry, 27 mobile money, 1 a 3DS page.
 */
public final class FlowCancelHandler implements Consumer<Object> {
    public final PaymentFlowBase flow;
    public final int kind;
    /** What the screen handed back last. */
    public Object result;

    public FlowCancelHandler(PaymentFlowBase flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.result = value;
        z60.a_2 cancel = flow.pendingCancel;
        flow.pendingCancel = null;
        if ((value == null || Boolean.FALSE.equals(value)) && cancel != null) {
            cancel.onErrorComplete().subscribe();
        }
    }
}
