package sessions;

/**
 * What a session store restores its values from; a type only.
 */
public interface SessionSource {
}
