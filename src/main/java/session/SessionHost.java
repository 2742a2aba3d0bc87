package session;

/** What hosts a session's screens: the flow controller that opens them. */
public class SessionHost {
    public Object flowController;

    public SessionHost() {
    }

    public SessionHost(Object flowController) {
        this.flowController = flowController;
    }
}
