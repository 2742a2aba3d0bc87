/*
 * Holds two shared static wrappers, with STORE built on top of SCHEDULER.
 */
package app.util;

import holders.WrapperHolder;

import wrappers.ThreadFactoryWrapper;

public abstract class PaymentConstants {
    public static final ThreadFactoryWrapper SCHEDULER = new ThreadFactoryWrapper(11);
    /**
     * Declared after SCHEDULER because static fields initialise in textual order; with the order
     * swapped, STORE would receive null.
     */
    public static final WrapperHolder STORE = new WrapperHolder(PaymentConstants.SCHEDULER, 0);
}
