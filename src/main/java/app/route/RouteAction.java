/*
 * Subclass of MessageWrapper that adds no members of its own.
 */
package app.route;

import app.messages.MessageWrapper;

public final class RouteAction extends MessageWrapper {
}
