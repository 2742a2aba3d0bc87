// Stand-in for RxJava's ObjectHelper and Functions under the name checks.RxSupport: the argument
// check the operators make and the consumer that ignores its value.
package checks;

public final class RxSupport {
    public static final c70.f_2<Object> emptyConsumer = e70.e_2.d;

    private RxSupport() {
    }

    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
