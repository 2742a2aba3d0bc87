// Stand-in for RxJava's Function3 under the app's name: a function of three values, called as
// apply or, as Kotlin calls it, invoke; an implementation gives one of the two.
package functions;

public interface TriFunction {
    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
