// Stand-in for the session library's session (v50.Session): it holds the handler whose queue runs
// the session's work.
package v50;

public class Session {
    public final SessionHandler handler;

    public Session(SessionHandler handler) {
        this.handler = handler;
    }
}
