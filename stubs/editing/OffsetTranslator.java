// Stand-in for Compose's OffsetMapping: maps offsets between a field's text and what it shows.
package editing;

public interface OffsetTranslator {
}
