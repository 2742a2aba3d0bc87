package selection;

import app.navigation.ButtonConfig;
import java.util.function.Supplier;

/** An action of a selection dialog and the button that offers it. */
public final class SelectionDialogAction {
    public final Supplier<?> action;
    public final ButtonConfig button;

    public SelectionDialogAction(Supplier<?> action, ButtonConfig button) {
        this.action = action;
        this.button = button;
    }
}
