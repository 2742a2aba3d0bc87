package functions;

/**
 * Takes one named value: a table name and what was parsed for it.
 */
public interface PairAcceptor {
    void accept(String name, Object value);
}
