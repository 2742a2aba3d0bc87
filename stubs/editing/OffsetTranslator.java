// Stand-in for Compose's OffsetMapping: maps offsets between a field's text and what it shows.
package editing;

public interface OffsetTranslator {
    /** The offset in the field's own text of an offset in what it shows. */
    int toOriginal(int offset);
}
