package functions;

/**
 * The shared callbacks that subscriptions are given when a signal needs no handling: an action
 * that does nothing, a consumer that drops its value, the missing-error handler (which hands the
 * error to the global handler), identity and a predicate that always holds.
 */
public final class Callbacks {
    public static final c70.a_2 EMPTY_ACTION = e70.e_2.c;
    public static final c70.a_2 NO_ACTION = EMPTY_ACTION;
    public static final c70.a_2 noAction = EMPTY_ACTION;
    public static final c70.f_2<Object> EMPTY_CONSUMER = e70.e_2.d;
    public static final c70.f_2<Object> acceptAll = EMPTY_CONSUMER;
    public static final c70.f_2<Throwable> ERROR_MISSING = e70.e_2.e;
    public static final c70.f_2<Throwable> ERROR_CONSUMER = ERROR_MISSING;
    public static final c70.f_2<Throwable> ON_ERROR = ERROR_MISSING;
    public static final c70.f_2<Throwable> DEFAULT_ERROR = ERROR_MISSING;
    public static final c70.f_2<Throwable> errorConsumer = ERROR_MISSING;
    public static final c70.i_2<Object, Object> IDENTITY = e70.e_2.a;
    public static final c70.j_2<Object> ALWAYS_TRUE = e70.e_2.f;

    private Callbacks() {
    }
}
