package callbacks;

/**
 * Marks a class as a receiver of user actions; a type only.
 */
public interface ActionCallback {
}
