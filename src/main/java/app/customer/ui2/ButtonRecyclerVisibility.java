/*
 * Maps visibility onto the button's selected state. On selection it also schedules a dispatch task
 * for the recycler view, the button and the owning holder.
 */
package app.customer.ui2;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import uiapi.VisibilityControl;

public final class ButtonRecyclerVisibility implements VisibilityControl {
    public final Button button;
    public final ButtonItemViewHolder owner;
    public final RecyclerView recyclerView;

    public ButtonRecyclerVisibility(Button button, RecyclerView recyclerView, ButtonItemViewHolder buttonItemViewHolder) {
        this.button = button;
        this.recyclerView = recyclerView;
        this.owner = buttonItemViewHolder;
    }

    /**
     * Enabled changes are ignored.
     */
    @Override // uiapi.VisibilityControl
    public final void setEnabled(boolean z) {
    }

    @Override // uiapi.VisibilityControl
    public final void setVisible(boolean z) {
        View view = this.button;
        view.setSelected(z);
        // Only selection posts the task, with code 29. It runs later from the button's message
        // queue, after this call returns.
        if (z) {
            view.post(new DispatchTask(this.recyclerView, view, this.owner, 29));
        }
    }
}
