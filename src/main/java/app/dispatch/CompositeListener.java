/*
 * Merges several EditCommands into one. Each listener is applied to the same state in array order,
 * so later commands see what earlier ones did.
 */
package app.dispatch;

import com.google.android.material.datepicker.o_2;

import editing.EditCommand;

public final class CompositeListener implements EditCommand {
    public final EditCommand[] listeners;

    public CompositeListener(EditCommand[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void applyTo(o_2 state) {
        for (EditCommand listener : listeners) {
            listener.applyTo(state);
        }
    }
}
