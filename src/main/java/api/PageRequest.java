package api;

/**
 * Asks the server for one page of a list, by index.
 */
public final class PageRequest {
    public Integer index;
}
