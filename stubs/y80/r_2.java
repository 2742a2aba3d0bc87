// Stand-in for Kotlin's KProperty1.Getter (minified as y80.r_2): a kotlin.reflect.KProperty1.Getter.
package y80;

public interface r_2 extends kotlin.reflect.KProperty1.Getter<Object, Object> {
}
