package functions;

/** Maps two values to one: a JSON object and one of its keys to the value read from it; the streams combine with it as with any two-value function. */
public interface BiMapper extends c70.c_2<Object, Object, Object> {
    @Override
    Object apply(Object first, Object second);
}
