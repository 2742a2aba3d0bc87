/*
 * Holds the list of context-menu components. EMPTY uses Kotlin's shared empty list.
 */
package text.contextmenu;

import java.util.List;

import collectionutil.Joiner;

import kotlin.collections.EmptyList;

import format.OptionalFieldWriter;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);

    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // The components are joined with a newline and tab between them, then wrapped after the
        // class-name prefix with the closing character.
        return OptionalFieldWriter.wrap('\u0029', "TextContextMenuData(components=", Joiner.join(this.components, "\n\t", null, 56));
    }
}
