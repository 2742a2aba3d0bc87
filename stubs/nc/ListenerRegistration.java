// Stand-in for Play services location's listener registration (named for what it does; the minified callers only
// read its fields): b, whether the listener is still registered; c, the listener holder; d, the client it is on.
package nc;

public final class ListenerRegistration {
    public boolean b = true;
    public final Object c;
    public final Object d;

    public ListenerRegistration(Object listenerHolder, Object client) {
        this.c = listenerHolder;
        this.d = client;
    }
}
