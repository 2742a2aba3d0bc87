package app.ui3;

/**
 * What a hardware key does in a text field; editsText tells the commands that change the text from
 * those that only move the cursor or the selection.
 */
public enum KeyCommand {
    SELECT_LINE_LEFT(false),
    SELECT_LINE_RIGHT(false),
    SELECT_HOME(false),
    SELECT_END(false),
    LINE_LEFT(false),
    LINE_RIGHT(false),
    HOME(false),
    END(false),
    SELECT_LEFT_WORD(false),
    SELECT_RIGHT_WORD(false),
    SELECT_PREV_PARAGRAPH(false),
    SELECT_NEXT_PARAGRAPH(false),
    LEFT_WORD(false),
    RIGHT_WORD(false),
    PREV_PARAGRAPH(false),
    NEXT_PARAGRAPH(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_WORD(true),
    DELETE_PREV_WORD(true),
    DESELECT(false),
    SELECT_LINE_START(false),
    SELECT_LINE_END(false),
    DELETE_FROM_LINE_START(true),
    DELETE_TO_LINE_END(true),
    REDO(true),
    PASTE(true),
    CUT(true),
    SELECT_ALL(false),
    UNDO(true),
    COPY(false),
    SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false),
    SELECT_UP(false),
    SELECT_DOWN(false),
    SELECT_PAGE_UP(false),
    SELECT_PAGE_DOWN(false),
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    UP(false),
    DOWN(false),
    CENTER(false),
    PAGE_UP(false),
    PAGE_DOWN(false),
    LINE_START(false),
    LINE_END(false),
    NEW_LINE(true),
    DELETE_NEXT_CHAR(true),
    TAB(true);

    public final boolean editsText;

    KeyCommand(boolean editsText) {
        this.editsText = editsText;
    }
}
