package app.util;

import holders.WrapperHolder;

import wrappers.TaggedWrapper;

public abstract class PaymentConstants {
    public static final TaggedWrapper SCHEDULER = new TaggedWrapper(11);
    /**
     * STORE reads SCHEDULER during static init, so SCHEDULER must stay declared above it or STORE
     * would get null.
     */
    public static final WrapperHolder STORE = new WrapperHolder(PaymentConstants.SCHEDULER, 0);
}
