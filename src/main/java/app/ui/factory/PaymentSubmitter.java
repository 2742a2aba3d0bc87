package app.ui.factory;

import app.core2.FlowLauncher;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Submits a top-up's payment: the payment screens are built from its provider and opened through
 * the background processor (the payment controller), and the ids of the opened screens go out on
 * screens for the host that shows them.
 */
public class PaymentSubmitter extends FlowLauncher {
    public final Object backgroundProcessor;
    public final PublishSubject<Integer> screens = PublishSubject.create();

    public PaymentSubmitter(Object provider, Object backgroundProcessor) {
        super(provider, backgroundProcessor);
        this.backgroundProcessor = backgroundProcessor;
    }

    /** Sends the id of an opened screen to the host that shows it. */
    public void show(Object id) {
        screens.onNext((Integer) id);
    }
}
