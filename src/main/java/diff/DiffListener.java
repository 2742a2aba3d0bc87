package diff;

/**
 * Listens to list changes; a type only.
 */
public interface DiffListener {
}
