/*
 * Key-value store of strings with removal of single keys and full clearing.
 */
package storage;

public interface Storage {
    String getString(String key);

    void clear();

    void remove(String key);

    void putString(String key, String value);
}
