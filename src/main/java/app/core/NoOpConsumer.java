package app.core;

import app.common.DefaultCallback;

/** A consumer that drops every value it is given. */
public interface NoOpConsumer extends DefaultCallback {
}
