package app.functions;

/**
 * Maps a value to another, as a stream's map step asks.
 */
public interface ValueMapper {
    Object apply(Object value);
}
