// Stand-in for RxJava's ObjectHelper (minified as k60.a_2): a checks a value is not null.
package k60;

public final class a_2 {
    private a_2() {
    }

    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
