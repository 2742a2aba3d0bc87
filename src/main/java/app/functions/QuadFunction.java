/*
 * Narrows RxJava's four-argument function to Object inputs and result, for untyped combiners.
 */
package app.functions;

import io.reactivex.rxjava3.functions.Function4;

/**
 * Combines four values into one.
 */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {

    /**
     * Redeclared without Function4's throws Throwable, so callers need not catch checked
     * exceptions.
     */
    @Override
    Object apply(Object first, Object second, Object third, Object fourth);
}
