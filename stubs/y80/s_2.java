// Stand-in for Kotlin's KProperty1 (minified as y80.s_2): a property read with one receiver, through get,
// invoke or its getter c().
package y80;

import kotlin.jvm.functions.Function1;

public interface s_2 extends c_2, Function1<Object, Object> {
    Object get(Object receiver);

    r_2 c();
}
