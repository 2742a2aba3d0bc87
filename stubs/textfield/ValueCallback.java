// Stand-in for the lambdas that Compose's LegacyTextFieldState holds for a value change and for the
// keyboard's action key: each hands what it is given on to its body; the action-key one also knows
// the runner of the field's keyboard actions.
package textfield;

import kotlin.jvm.functions.Function1;

public class ValueCallback {
    /** What the callback runs for: the field's keyboard-action runner. */
    public final ActionTarget target;
    private final Function1<Object, ?> body;

    public ValueCallback(ActionTarget target, Function1<Object, ?> body) {
        this.target = target;
        this.body = body;
    }

    public void invoke(Object value) {
        body.invoke(value);
    }

    /** Holds the keyboard actions that a field runs for its IME action. */
    public static class ActionTarget {
        public KeyboardActions keyboardActions;

        public ActionTarget(KeyboardActions keyboardActions) {
            this.keyboardActions = keyboardActions;
        }
    }

    /** Runs the action for an IME action kind (done, go, next, search, send...). */
    public interface KeyboardActions {
        void runAction(int imeAction);
    }
}
