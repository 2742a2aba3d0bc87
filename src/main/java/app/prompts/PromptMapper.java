package app.prompts;

import android.content.DialogInterface;

import java.util.function.Function;

/**
 * Maps the button a prompt closed with to the prompt's answer: kind 16 (the delete-point prompt)
 * answers true for the positive button.
 */
public final class PromptMapper implements Function {
    public final PromptController controller;
    public final int kind;

    public PromptMapper(PromptController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object button) {
        if (button instanceof Boolean) {
            return button;
        }
        return Boolean.valueOf(button instanceof Integer && (Integer) button == DialogInterface.BUTTON_POSITIVE);
    }
}
