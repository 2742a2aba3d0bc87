package adapter;

/**
 * Contract of a list adapter; a type only.
 */
public interface AdapterContract {
}
