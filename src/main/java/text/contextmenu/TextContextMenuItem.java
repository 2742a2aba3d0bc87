package text.contextmenu;

import kotlin.jvm.functions.Function1;

import strings.StringUtil;

/**
 * Menu entry with a text label, an int icon and a click handler; key goes to the base class.
 */
public final class TextContextMenuItem extends TextContextMenuItemBase {

    public final String label;
    public final int leadingIcon;

    public final Function1 onClick;

    /**
     * @param key pass this directly to {@link TextContextMenuItemBase}.
     * @param label the text label.
     * @param leadingIcon the leading icon.
     */
    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        // The label is printed in quotes, leadingIcon as its int value, and ')' closes the text.
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return StringUtil.appendAndClose(sb, this.leadingIcon, ')');
    }
}
