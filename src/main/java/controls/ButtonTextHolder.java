package controls;

import android.app.Activity;
import android.widget.TextView;

import app.form.BaseViewHolder;

import sn.com.senexpat.dakar.passager.R;

/** The edit-waypoints screen's map cell: a clickable row that shows one text. */
public final class ButtonTextHolder extends BaseViewHolder {
    public ButtonTextHolder(Activity activity) {
        super(activity, R.id.map_cell_item_container);
    }

    public void setText(CharSequence text) {
        ((TextView) view.findViewById(R.id.map_cell_item_text)).setText(text);
    }
}
