package lj;

import app.controllers.ChildController;

/** The base of a screen that follows the server's state: it posts its view the events to show. */
public class ServerStateController extends ChildController {
    public ServerStateController(Object serviceProvider) {
        super(serviceProvider);
    }

    /** Sends the view the event, as it is. */
    public void postCommand(Object event) {
        postEvent(event);
    }
}
