// Stand-in for RxJava's Functions.identity() under the name e70.Mappers: DEFAULT maps each value to
// itself.
package e70;

import io.reactivex.rxjava3.functions.Function;

public final class Mappers {
    public static final Function<Object, Object> DEFAULT = value -> value;

    private Mappers() {
    }
}
