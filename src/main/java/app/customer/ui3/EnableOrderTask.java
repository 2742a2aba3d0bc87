/*
 * Executes by marking the identity view model's order state busy and setting it to the enabled
 * state from the current settings, as ToggleOrderTask does for any mode but 0.
 */
package app.customer.ui3;

import booking.TaskContext;

import app.tasks.Task;

public final class EnableOrderTask extends Task {

    public final IdentityTaskContext owner;

    public EnableOrderTask(IdentityTaskContext owner) {
        super(29);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        TaskContext context = this.owner;
        IdentityViewModel viewModel = (IdentityViewModel) context.binder;
        viewModel.orderState.setBusy(true);
        viewModel.orderState.setValue(context.settings.current().getEnabledState());
    }
}
