// Stand-in for the enum switch tables that Kotlin compiles a `when` over an enum into: ordinal
// gives the constant's ordinal, ordinalOf its 1-based entry in a `when` mapping (0 for null, as
// the table gives an unmapped constant); ordinal gives -1 for null.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    public static int ordinalOf(Enum<?> value) {
        return value == null ? 0 : value.ordinal() + 1;
    }

    /** The ordinal of a constant kept as its 1-based number (0 for none gives -1). */
    public static int ordinal(int number) {
        return number - 1;
    }
}
