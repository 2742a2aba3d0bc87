package app.login;

/** Whether the connection's login succeeded, and the state the server gave with it. */
public final class LoginSession {
    public volatile boolean loggedIn;
    public volatile Object state;

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** Keeps the server's state; fresh tells that it comes with a new login. */
    public void applyState(Object state, boolean fresh) {
        this.state = state;
    }
}
