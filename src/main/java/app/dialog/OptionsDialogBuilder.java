package app.dialog;

import app.util4.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

/** Builds a dialog of options: its title, each option's action and text, and the cancel button. */
public class OptionsDialogBuilder {
    /** A dialog of options, each an action with its text, and a cancel button. */
    public static final class OptionsDialog implements DialogSpec {
        public final String title;
        public final List<KeyValuePair> options;
        public final Object cancelAction;
        public final String cancelText;

        public OptionsDialog(String title, List<KeyValuePair> options, Object cancelAction, String cancelText) {
            this.title = title;
            this.options = options;
            this.cancelAction = cancelAction;
            this.cancelText = cancelText;
        }
    }

    public final int kind;
    public String title;
    public Object cancelAction;
    public String cancelText;
    public final List<KeyValuePair> options = new ArrayList<>();

    public OptionsDialogBuilder(int kind) {
        this.kind = kind;
    }

    public void setCancel(Object action, String text) {
        this.cancelAction = action;
        this.cancelText = text;
    }

    /** Adds an option after those added before. */
    public void addOption(Object action, String text) {
        options.add(new KeyValuePair(action, text));
    }

    public OptionsDialog build() {
        return new OptionsDialog(title, new ArrayList<>(options), cancelAction, cancelText);
    }
}
