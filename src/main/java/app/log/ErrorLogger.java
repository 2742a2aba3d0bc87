package app.log;

import logging.Logger2;

/** The logger that a store's read and write failures are logged through. */
public class ErrorLogger extends Logger2 {
    public ErrorLogger(Class<?> type) {
        super(type.getSimpleName());
    }
}
