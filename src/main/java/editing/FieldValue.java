package editing;

import text.StyledText;

/**
 * What a text field holds: its text, the selection in it (start and end packed in one long) and
 * the range still being composed by the keyboard, if any (packed the same way).
 */
public final class FieldValue {
    public final StyledText text;
    public final long selection;
    public final Long composition;

    public FieldValue(StyledText text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** With nothing being composed; defaults marks the arguments left out. */
    public FieldValue(String text, long selection, int defaults) {
        this(new StyledText(text), selection, (Long) null);
    }
}
