package sessions;

/**
 * The key a session store is kept under.
 */
public interface SessionKey {
}
