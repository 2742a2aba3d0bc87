package com.google.firebase.messaging;

/**
 * WorkManager's task executor (minified into this package): a_3 is its serial background executor,
 * which runs the work it is given one task at a time.
 */
public final class w_2 {
    public final Object a_3;

    public w_2(Object serialExecutor) {
        this.a_3 = serialExecutor;
    }
}
