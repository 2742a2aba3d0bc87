/*
 * Builds a LogEvent reporting an exception in a container item; the item's key, turned into a
 * string when the event is created, is its only argument.
 */
package app.rx;

import connection.ContainerItem;

import logging.LogEvent;
import logging.LogEventProvider;

public final class ExceptionLogger implements LogEventProvider {
    public final ContainerItem source;

    public ExceptionLogger(ContainerItem item) {
        this.source = item;
    }

    @Override
    public final LogEvent createLogEvent() {
        Object[] args = {this.source.key.toString()};
        return new LogEvent("Exception happened in item of RxCompletableContainer: {}", args);
    }
}
