package app.conditions.model;

/** How each element of a condition's list operand is read. */
public enum ElementParser {
    /** As text. */
    STANDARD,
    /** As a number. */
    EXTENDED,
    /** As it stands in the data. */
    DEFAULT;

    public Object parse(Object element) {
        if (element == null) {
            return null;
        }
        switch (this) {
            case STANDARD:
                return element.toString();
            case EXTENDED:
                return element instanceof Number ? ((Number) element).doubleValue() : Double.parseDouble(element.toString());
            default:
                return element;
        }
    }
}
