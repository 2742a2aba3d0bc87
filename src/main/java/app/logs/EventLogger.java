package app.logs;

import logging.Logger;

/**
 * The logger the graph hands the screens (its repository binding): a Logger under the tag it was
 * made with.
 */
public class EventLogger extends Logger {
    public EventLogger(String tag) {
        super(tag);
    }
}
