// Stand-in for small helpers folded into a minified class (y.o_2): e joins a prefix and a value into
// a string; b compares two codes; m gives an enum constant's ordinal, for switch mapping tables.
package y;

public final class o_2 {
    private o_2() {
    }

    public static String e(String prefix, Object value) {
        return prefix + value;
    }

    /** Whether the two codes are the same one. */
    public static boolean b(int first, int second) {
        return first == second;
    }

    public static int m(Enum<?> value) {
        return value.ordinal();
    }

    /**
     * The ordinal of TensorFlow Lite's data type with this code (FLOAT32 1, INT32 2, UINT8 3, INT64
     * 4, STRING 5, BOOL 6, INT16 7, INT8 9), for the same tables; -1 for an unknown code.
     */
    public static int m(int code) {
        switch (code) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 9: return 7;
            default: return -1;
        }
    }
}
