/*
 * Shows an up or down chevron in its image view from a boolean value and keeps that value in
 * expanded.
 */
package app.customer.ui2;

import android.view.View;
import android.widget.ImageView;

import java.util.function.Consumer;

import app.form.BaseViewHolder;
import sn.com.senexpat.dakar.passager.R;
import uiapi.ValueSink;

public final class ChevronToggleHolder extends BaseViewHolder implements ValueSink {
    public boolean expanded;

    public ChevronToggleHolder(View view, int i) {
        super(view, i);
    }

    /**
     * Subscribers are ignored; this holder only receives values.
     */
    @Override
    public final void subscribe(Consumer consumer) {
    }

    @Override
    public final void setValue(Object obj) {
        // A null value counts as false, so it shows the down chevron.
        this.expanded = ((Boolean) obj) != null ? ((Boolean) obj).booleanValue() : false;
        ((ImageView) this.view).setImageResource(this.expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
    }
}
