package flows;

import java.util.function.Supplier;

import app.checkout3.OpenPageScreen;
import app.services.ServiceProvider;
import billing.PaymentFlowBase;

/**
 * Makes the page screen of a 3DS (or a wallet's own) payment page for the url, with the payment's
 * cancellation, which the screen sends once its cancel is confirmed; it stays on the flow while the
 * page is open, for the cancel handler.
 */
public final class ThreeDsSupplier implements Supplier<Object> {
    public final PaymentFlowBase flow;
    public final String url;
    public final z60.a_2 cancellation;
    public final int kind;

    public ThreeDsSupplier(PaymentFlowBase flow, String url, z60.a_2 cancellation, int kind) {
        this.flow = flow;
        this.url = url;
        this.cancellation = cancellation;
        this.kind = kind;
    }

    @Override
    public Object get() {
        flow.pendingCancel = cancellation;
        return new OpenPageScreen((ServiceProvider) flow.provider, url, null, reactive.Publisher.publisher(cancellation));
    }
}
