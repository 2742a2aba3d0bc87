package functions;

import kotlin.jvm.functions.Function1;

/** A test on one item; as a Kotlin function it answers the test, as a stream's filter it passes the items that pass. */
public interface ItemPredicate extends Function1<Object, Boolean>, c70.j_2<Object> {
    @Override
    boolean test(Object item);

    @Override
    default Boolean invoke(Object item) {
        return test(item);
    }
}
