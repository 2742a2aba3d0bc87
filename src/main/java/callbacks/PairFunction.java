package callbacks;

/** Makes one value of two, as a stream's combining step asks: a combiner of the reactive streams. */
public interface PairFunction extends c70.c_2<Object, Object, Object> {
    @Override
    Object apply(Object first, Object second);
}
