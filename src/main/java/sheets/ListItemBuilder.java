/*
 * Collects a dialog's title, message and buttons, then copies them into a ListItemData. Buttons
 * appear in the order their add calls came; title and message are set directly before build.
 */
package sheets;

import app.navigation.ButtonStyle;
import java.util.ArrayList;
import java.util.List;
import targets.ActionTarget;
import ui.ButtonSpec;

/**
 * Builds a dialog: title, message, then a primary, a secondary and any optional buttons, each with
 * what a press sends.
 */
public final class ListItemBuilder {
    public final int kind;
    public String title;
    public String message;
    public final List<ActionTarget> buttons = new ArrayList<>();

    public ListItemBuilder(int kind) {
        this.kind = kind;
    }

    public void addPrimary(Object action, String label) {
        buttons.add(new ActionTarget(action, new ButtonSpec(label, ButtonStyle.PRIMARY)));
    }

    public void addSecondary(Object action, String label) {
        buttons.add(new ActionTarget(action, new ButtonSpec(label, ButtonStyle.SECONDARY)));
    }

    /**
     * Optional buttons take the same secondary style as addSecondary.
     */
    public void addOption(Object action, String label) {
        buttons.add(new ActionTarget(action, new ButtonSpec(label, ButtonStyle.SECONDARY)));
    }

    /**
     * Copies the list, so buttons added later don't change items already built.
     */
    public ListItemData build() {
        return new ListItemData(title, message, new ArrayList<>(buttons));
    }
}
