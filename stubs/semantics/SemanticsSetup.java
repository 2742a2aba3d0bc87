// Stand-in for Compose's SemanticsPropertiesKt: the references of the delegated semantics
// properties (by index, as the generated code reads them) and the text layout action.
package semantics;

import reflect.PropertyRef;

public final class SemanticsSetup {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[26];

    static {
        for (int i = 0; i < PROPERTIES.length; i++) {
            PROPERTIES[i] = new PropertyRef("property" + i);
        }
        PROPERTIES[9] = new PropertyRef(SemanticsProps.CONTENT_TYPE.name);
        PROPERTIES[17] = new PropertyRef(SemanticsProps.EDITABLE_TEXT.name);
        PROPERTIES[18] = new PropertyRef(SemanticsProps.INPUT_TEXT.name);
        PROPERTIES[19] = new PropertyRef(SemanticsProps.SELECTION.name);
        PROPERTIES[25] = new PropertyRef(SemanticsProps.EDITABLE.name);
    }

    private SemanticsSetup() {
    }

    /** Offers the action that gives the node's text layout. */
    public static void addLayoutResultAction(SemanticsConfig config, Object action) {
        config.put(ActionKeys.GET_TEXT_LAYOUT_RESULT, new LabeledAction(null, action));
    }
}
