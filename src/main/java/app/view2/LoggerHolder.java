/*
 * Gives the package one shared Logger2, created for this class and held as a constant.
 */
package app.view2;

import logging.Logger2;

public abstract class LoggerHolder {
    public static final Logger2 LOG = Logger2.forClass(LoggerHolder.class);
}
