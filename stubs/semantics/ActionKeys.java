// Stand-in for Compose's SemanticsActions: the keys of the actions a node offers.
package semantics;

public final class ActionKeys {
    /**
     * These keys hold only a name, without the merge policy that Compose's keys carry.
     */
    public static final SemanticsKey FILL_TEXT = new SemanticsKey("OnFillData");
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText");
    public static final SemanticsKey INSERT_TEXT = new SemanticsKey("InsertTextAtCursor");
    public static final SemanticsKey SET_SELECTION = new SemanticsKey("SetSelection");
    public static final SemanticsKey PERFORM_IME_ACTION = new SemanticsKey("PerformImeAction");
    public static final SemanticsKey CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey LONG_CLICK = new SemanticsKey("OnLongClick");
    public static final SemanticsKey COPY = new SemanticsKey("CopyText");
    public static final SemanticsKey CUT = new SemanticsKey("CutText");
    public static final SemanticsKey PASTE = new SemanticsKey("PasteText");
    public static final SemanticsKey GET_TEXT_LAYOUT_RESULT = new SemanticsKey("GetTextLayoutResult");

    private ActionKeys() {
    }
}
