// Stand-in for Tag Manager's bundled key lookup table (minified as analytics.Trie).
package analytics;

public interface Trie {
    /** The value stored under key, or null. */
    Object get(Object key);
}
