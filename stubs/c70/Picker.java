// Stand-in for RxJava's BiPredicate (named c70.Picker): tests two values together.
package c70;

public interface Picker {
    boolean test(Object first, Object second);
}
