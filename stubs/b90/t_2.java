// Stand-in for kotlin-reflect's callable (minified as b90.t_2): a kotlin.reflect.KCallable, called with call(args).
package b90;

public interface t_2 extends kotlin.reflect.KCallable {
}
