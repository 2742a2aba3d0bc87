package app.base;

import app.core2.MultiTypeHolder;
import java.util.List;
import orders.CardSource;

/**
 * Base of the settings schemes read from the remote configuration.
 */
public abstract class ActivityUtilsKt {
    /** An executor that runs each task at once, on the thread that hands it over. */
    public static java.util.concurrent.Executor directExecutor() {
        return Runnable::run;
    }

    /**
     * The holder the card list screen is opened with for an order's cards: the cards first, and no
     * item list second (the screen keeps its items null).
     */
    @SuppressWarnings("unchecked")
    public static MultiTypeHolder toPaymentHolder(CardSource source) {
        return new MultiTypeHolder((List<Object>) source.getCards(), null);
    }
}
