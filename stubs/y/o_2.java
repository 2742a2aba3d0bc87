// Stand-in for small helpers folded into a minified class (y.o_2): e joins a prefix and a value into
// a string; m gives an enum constant's ordinal, for switch mapping tables.
package y;

public final class o_2 {
    private o_2() {
    }

    public static String e(String prefix, Object value) {
        return prefix + value;
    }

    public static int m(Enum<?> value) {
        return value.ordinal();
    }
}
