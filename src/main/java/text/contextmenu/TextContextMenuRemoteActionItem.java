/*
 * A text context-menu item tied to a text classification and an index, with its key passed to the
 * base item. toString lists key, classification and index.
 */
package text.contextmenu;

import android.view.textclassifier.TextClassification;

import strings.StringUtil;

public final class TextContextMenuRemoteActionItem extends TextContextMenuItemBase {
    public final TextClassification textClassification;
    /**
     * Stored as given; the constructor does not check it against the classification.
     */
    public final int index;

    /**
     * @param key passed to {@link TextContextMenuItemBase}.
     */
    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        // Appends the index and the closing parenthesis, completing
        // "TextContextMenuRemoteActionItem(key=…, textClassification=…, index=…)".
        return StringUtil.appendAndClose(sb, this.index, ')');
    }
}
