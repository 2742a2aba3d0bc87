// Stand-in for Kotlin's CollectionsKt (minified as qo.a_2): n is firstOrNull, a list's first
// element or null when it is empty.
package qo;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static Object n(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
