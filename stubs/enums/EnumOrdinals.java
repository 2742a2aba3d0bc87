// Stand-in for the enum switch tables that Kotlin compiles a `when` over an enum into: the
// constant's ordinal, or -1 for null.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    public static int ordinalOf(Enum<?> value) {
        return ordinal(value);
    }
}
