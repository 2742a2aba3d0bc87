// Stand-in for Kotlin's KCallable (minified as y80.c_2): a kotlin.reflect.KCallable, raw as CallableReference has it.
package y80;

public interface c_2 extends kotlin.reflect.KCallable {
}
