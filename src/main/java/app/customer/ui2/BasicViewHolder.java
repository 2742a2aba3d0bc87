/*
 * Adapter view holder over the given item view that also marks itself as a view binder.
 */
package app.customer.ui2;

import android.view.View;

import adapter.AdapterViewHolder;
import binding.ViewBinder;

public final class BasicViewHolder extends AdapterViewHolder implements ViewBinder {
    public BasicViewHolder(View view) {
        super(view);
    }
}
