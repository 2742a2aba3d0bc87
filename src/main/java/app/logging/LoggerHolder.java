/*
 * Provides one shared Logger2 instance created for the LoggerHolder class.
 */
package app.logging;

import logging.Logger2;

public abstract class LoggerHolder {
    public static final Logger2 LOGGER = Logger2.forClass(LoggerHolder.class);
}
