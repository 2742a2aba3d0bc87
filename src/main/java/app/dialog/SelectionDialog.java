package app.dialog;

import java.util.List;

/**
 * A dialog that offers a choice: its icon, title, message and caption (null for none), the
 * actions to choose from, each with its button, and the one primary action (null when the list
 * holds them all).
 */
public final class SelectionDialog implements DialogSpec {
    public final Object icon;
    public final CharSequence title;
    public final CharSequence message;
    public final CharSequence caption;
    public final List actions;
    public final Object primaryAction;

    public SelectionDialog(Object icon, CharSequence title, CharSequence message, CharSequence caption, List actions, Object primaryAction) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.caption = caption;
        this.actions = actions;
        this.primaryAction = primaryAction;
    }
}
