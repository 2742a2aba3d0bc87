package tasks;

import app.connection.ConnectionHandler;
import app.filter2.CouponCodeScreen;
import app.ride.ReferralRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * One step of a screen's or a connection's stream, with the two values it was built with; kind
 * picks the step:
 * <ul>
 * <li>10: a connection handler's failure is logged with the handler's description, and the
 * connection loop goes on;</li>
 * <li>11: a subscription that failed is tried again, five seconds after each failure;</li>
 * <li>13: a coupon or referral code the server accepted is kept as the pending referral.</li>
 * </ul>
 */
public final class TaskDispatcher implements c70.i_2, c70.f_2, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 10: {
                ConnectionHandler handler = (ConnectionHandler) first;
                handler.logger.error(((Supplier) second).get() + " failed", (Throwable) value);
                return z60.a_2.of(io.reactivex.rxjava3.core.Completable.complete());
            }
            case 11:
                return ((Flowable<Object>) value).flatMap(error -> Flowable.timer(5, TimeUnit.SECONDS));
            default:
                throw unwritten();
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13: {
                CouponCodeScreen screen = (CouponCodeScreen) first;
                ((ReferralRepository) screen.codeService.repository).serviceProvider.pendingReferral = second;
                return;
            }
            default:
                throw unwritten();
        }
    }

    @Override
    public void run() {
        throw unwritten();
    }

    private IllegalStateException unwritten() {
        return new IllegalStateException("TaskDispatcher kind " + kind + " is not written yet");
    }
}
