package app.flow3;

/** The session's current state as one subject: the latest state, replayed to each new watcher. */
public final class SessionStateSubject {
    public final y70.b_2<Object> subject = y70.b_2.I();
}
