package selection;

import app.order.ui.SelectionState;

/**
 * A selection state in which one value is selected; value is null until one is.
 */
public class SelectedState extends SelectionState {
    public Object value;

    public SelectedState() {
    }

    public SelectedState(Object value) {
        this.value = value;
    }
}
