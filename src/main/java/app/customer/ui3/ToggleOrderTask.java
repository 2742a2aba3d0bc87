/*
 * Sets the identity view model's order state by mode when executed, and runs the wrapped action
 * through the owner when finished. Mode 0 clears busy and applies the disabled state from the
 * current settings; any other mode sets busy and applies the enabled state. Both branches of
 * finish do the same, so mode has no effect there.
 */
package app.customer.ui3;

import booking.TaskContext;

import app.tasks.Task;

public final class ToggleOrderTask extends Task {

    public final Task action;
    public final IdentityTaskContext owner;
    /**
     * 0 selects the disable path; every other value, negatives included, selects the enable path.
     */
    public final int mode;


    public ToggleOrderTask(IdentityTaskContext owner, Task action, int i) {
        super(29);
        this.mode = i;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void finish() {
        IdentityTaskContext taskContext;
        switch (this.mode) {
            case 0:
                taskContext = this.owner;
                taskContext.runTask(this.action);
                break;
            default:
                taskContext = this.owner;
                taskContext.runTask(this.action);
                break;
        }
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                TaskContext taskContext0 = this.owner;
                IdentityViewModel viewModel0 = (IdentityViewModel) taskContext0.binder;
                viewModel0.orderState.setBusy(false);
                viewModel0.orderState.setValue(taskContext0.settings.current().getDisabledState());
                break;
            default:
                TaskContext taskContext1 = this.owner;
                IdentityViewModel viewModel1 = (IdentityViewModel) taskContext1.binder;
                viewModel1.orderState.setBusy(true);
                viewModel1.orderState.setValue(taskContext1.settings.current().getEnabledState());
                break;
        }
    }
}
