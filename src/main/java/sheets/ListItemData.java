package sheets;

import java.util.List;

import targets.ActionTarget;

/** One item of a sheet's list: its title, message and buttons (each an action with its button). */
public final class ListItemData {
    public final String title;
    public final String message;
    public final List<ActionTarget> buttons;

    public ListItemData(String title, String message, List<ActionTarget> buttons) {
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }
}
