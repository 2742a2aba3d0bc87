package callbacks;

/** Makes one value of two, as a stream's combining step asks. */
public interface PairFunction {
    Object apply(Object first, Object second);
}
