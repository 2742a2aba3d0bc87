package app.connection;

import app.client.ClientContext;

/**
 * What the connection handler runs for one incoming message or text: the work it returns runs on
 * the client context's scheduler.
 */
public interface ConnectionAction {
    z60.a_2 apply(ClientContext context);
}
