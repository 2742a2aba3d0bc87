package functions;

/** The shared do-nothing callbacks, identity and always-true predicate (see {@link Callbacks}). */
public final class Functions {
    public static final app.core.ErrorHandler ON_ERROR = Callbacks.ON_ERROR;
    public static final EmptyAction EMPTY_ACTION = Callbacks.EMPTY_ACTION;
    public static final lambdas.KeyMappingFunction IDENTITY = Callbacks.IDENTITY;
    public static final c70.Consumer<Object> EMPTY_CONSUMER = e70.e_2.d;
    public static final c70.j_2<Object> ALWAYS_TRUE = Callbacks.ALWAYS_TRUE;

    private Functions() {
    }
}
