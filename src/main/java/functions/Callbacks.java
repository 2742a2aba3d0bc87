package functions;

import app.core.ErrorHandler;

/**
 * The shared callbacks that subscriptions are given when a signal needs no handling: an action
 * that does nothing, a consumer that drops its value, the missing-error handler (which hands the
 * error to the global handler), identity and a predicate that always holds.
 */
public final class Callbacks {
    public static final NoOpAction EMPTY_ACTION = new NoOpAction();
    public static final EmptyAction NO_ACTION = EMPTY_ACTION;
    public static final EmptyAction noAction = EMPTY_ACTION;
    public static final app.core.NoOpConsumer EMPTY_CONSUMER = e70.e_2.d;
    public static final c70.f_2<Object> acceptAll = EMPTY_CONSUMER;
    /** Hands the error to the global error handler. */
    public static final ErrorHandler ERROR_MISSING = e70.e_2.e::accept;
    public static final ErrorHandler ERROR_CONSUMER = ERROR_MISSING;
    public static final ErrorHandler ON_ERROR = ERROR_MISSING;
    public static final ErrorHandler DEFAULT_ERROR = ERROR_MISSING;
    public static final ErrorHandler errorConsumer = ERROR_MISSING;
    public static final mapping.IdentityFunction IDENTITY = new mapping.IdentityFunction();
    public static final AlwaysTrue ALWAYS_TRUE = new AlwaysTrue();

    /** Passes every item: a predicate of the reactive core and a condition alike. */
    public static final class AlwaysTrue implements c70.j_2<Object>, conditions.ItemCondition {
        @Override
        public boolean test(Object item) {
            return true;
        }
    }

    private Callbacks() {
    }
}
