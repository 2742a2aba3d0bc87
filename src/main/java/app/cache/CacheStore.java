package app.cache;

/**
 * A store that keeps the payment accounts' items cached and in step with the server (the
 * component's network binding gives one); presenters are handed it to read from.
 */
public interface CacheStore {
}
