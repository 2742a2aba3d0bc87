// Stand-in for RxJava's Functions under the app's name: the shared callbacks that streams are
// given where the caller passes none (identity, empty action and consumer, error handlers, the
// always-true filter).
package defaults;

import app.async.ErrorConsumer;
import app.wrapper.EmptyConsumer;
import app.wrapper.ModeConsumer;

import functions.EmptyAction;

import logging.Logger2;

import streamutil.LevelAction;

public final class StreamDefaults {
    /** Gives back what it is given. */
    public static final c70.i_2<Object, Object> identity = e70.e_2.a;
    /** Does nothing when a stream completes. */
    public static final EmptyAction emptyAction = () -> { };
    public static final c70.a_2 defaultAction = emptyAction;
    /** Takes a value and does nothing with it. */
    public static final EmptyConsumer emptyConsumer = value -> { };
    /** Records an error that no one else handles. */
    public static final ErrorConsumer errorHandler = new ErrorConsumer(Logger2.forClass(StreamDefaults.class), 0);
    /** Hands an unhandled error to the global error handler. */
    public static final uh.b_2 errorConsumer = e70.e_2.e;
    /** Takes an error and drops it. */
    public static final ModeConsumer modeConsumer = new ModeConsumer(0);
    /** Runs nothing at completion. */
    public static final LevelAction level = LevelAction.EMPTY;
    /** Lets every value through. */
    public static final d60.c_2 FILTER = e70.e_2.f;

    private StreamDefaults() {
    }
}
