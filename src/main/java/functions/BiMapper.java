package functions;

/** Maps two values to one: a JSON object and one of its keys to the value read from it. */
public interface BiMapper {
    Object apply(Object first, Object second);
}
