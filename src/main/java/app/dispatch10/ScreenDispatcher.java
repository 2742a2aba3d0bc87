package app.dispatch10;

/**
 * Hands work on to the two parts it was built with (first, second; kind says which pair it holds,
 * as the builders pass them): a session and the mapper of its replies, a map and the subject that
 * publishes its values, a bus and its monitor. Screens keep on it the state they page through, the
 * repository that loads their items, the source of quotes and the stream of updates.
 */
public class ScreenDispatcher {
    public final int kind;
    public Object first;
    public Object second;
    public Object state;
    public Object repository;
    public Object quoteSource;
    public Object updates;
    /** The session provider that the dispatcher's requests go through, once set. */
    public Object provider;

    public ScreenDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** A dispatcher that runs its work on the executor it is given. */
    public ScreenDispatcher(Object executor) {
        this(0, executor, null);
    }
}
