package text.contextmenu;

/**
 * Entry of a text context menu, identified by its key.
 */
public abstract class TextContextMenuItemBase {

    public final Object key;

    public TextContextMenuItemBase(Object key) {
        this.key = key;
    }
}
