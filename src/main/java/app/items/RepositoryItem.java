package app.items;

/** A part of a server payload that a cache keeps per endpoint (the address part is one). */
public interface RepositoryItem {
}
