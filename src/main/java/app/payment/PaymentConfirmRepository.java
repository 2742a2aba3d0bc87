package app.payment;

import app.queue.MessageQueue;
import app.time.Clock;
import booking.PresenterContract;

/**
 * The payment confirmations the sign-in flow's screen shows: the message queue they come through,
 * the scheduler they are shown on, and the clock the screen is given.
 */
public final class PaymentConfirmRepository implements PresenterContract {
    public final MessageQueue messageQueue;
    public final z60.r_2 scheduler;
    public Clock clock;

    public PaymentConfirmRepository(MessageQueue messageQueue, z60.r_2 scheduler) {
        this.messageQueue = messageQueue;
        this.scheduler = scheduler;
    }

    /** The confirmation shown now; null with none. */
    public MessageQueue.Message current() {
        return messageQueue.current();
    }
}
