package sheets;

import app.navigation.ButtonStyle;

import java.util.ArrayList;
import java.util.List;

import targets.ActionTarget;

import ui.ButtonSpec;

/**
 * Builds a message dialog: its title, message and note, and its buttons, each with what a press
 * sends. The selector makes what the dialog's text, confirmed, sends.
 */
public final class MessageDialogBuilder {
    public final String title;
    public final Object selector;
    public String message;
    public String note;
    public final List<ActionTarget> buttons = new ArrayList<>();

    public MessageDialogBuilder(String title, Object selector) {
        this.title = title;
        this.selector = selector;
    }

    public void addSecondary(Object action, String label) {
        buttons.add(new ActionTarget(action, new ButtonSpec(label, ButtonStyle.SECONDARY)));
    }

    public MessageData build() {
        MessageData data = new MessageData(title, message, note, new ArrayList<>(buttons));
        data.input = selector;
        return data;
    }
}
