/*
 * Holds a shared static logger that PaymentStatusSupplier reads.
 */
package app.util5;

import logging.Logger;

public abstract class LogHolder {

    public static final Logger LOG =
            Logger.forClass(LogHolder.class);

}
