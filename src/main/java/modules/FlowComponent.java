package modules;

import flow.PaymentFlowFactory;

/**
 * The payment flows' part of the graph: the service provider their screens are built from and the
 * launcher that opens them.
 */
public final class FlowComponent {
    public final Object provider;
    public final Object launcher;

    public FlowComponent(Object provider, Object launcher) {
        this.provider = provider;
        this.launcher = launcher;
    }

    public PaymentFlowFactory paymentFlowFactory() {
        return new PaymentFlowFactory(provider, launcher);
    }
}
