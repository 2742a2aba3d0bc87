package app.connect.coroutine;

/** What a dial works for: the one that asked for the connection. */
public interface DialOwner {
}
