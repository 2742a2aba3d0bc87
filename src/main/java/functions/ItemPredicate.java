package functions;

import kotlin.jvm.functions.Function1;

/** A test on one item; as a Kotlin function it answers the test. */
public interface ItemPredicate extends Function1<Object, Boolean> {
    boolean test(Object item);

    @Override
    default Boolean invoke(Object item) {
        return test(item);
    }
}
