// Stand-in for Compose's SemanticsProperties: the keys of a text field's published state.
package semantics;

public final class SemanticsProps {
    /**
     * As with the action keys, these hold a name but no merge policy.
     */
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey INPUT_TEXT = new SemanticsKey("InputText");
    public static final SemanticsKey SELECTION = new SemanticsKey("TextSelectionRange");
    public static final SemanticsKey CONTENT_TYPE = new SemanticsKey("ContentType");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey EDITABLE = new SemanticsKey("Editable");
    public static final SemanticsKey IME_ACTION = new SemanticsKey("ImeAction");

    private SemanticsProps() {
    }
}
