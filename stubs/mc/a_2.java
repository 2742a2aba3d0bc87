// Stand-in for TensorFlow Lite's DataType names (minified as mc.a_2): r names a data type code; f joins
// three parts into one string.
package mc;

public final class a_2 {
    private a_2() {
    }

    /** The three parts joined into one string (Kotlin's string template helper). */
    public static String f(String prefix, Object middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String r(int code) {
        switch (code) {
            case 1:
                return "FLOAT32";
            case 2:
                return "INT32";
            case 3:
                return "UINT8";
            case 4:
                return "INT64";
            case 5:
                return "STRING";
            case 6:
                return "BOOL";
            case 7:
                return "INT16";
            case 9:
                return "INT8";
            default:
                return "UNKNOWN(" + code + ")";
        }
    }
}
