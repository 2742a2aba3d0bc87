package controls;

import android.app.Activity;
import android.widget.TextView;

import app.form.TextViewWidget;

import sn.com.senexpat.dakar.passager.R;

/** The edit-waypoints screen's map cell: a clickable row that shows one text. */
public final class ButtonTextHolder extends TextViewWidget {
    public ButtonTextHolder(Activity activity) {
        super(activity, R.id.map_cell_item_container);
    }

    public void setText(CharSequence text) {
        ((TextView) view.findViewById(R.id.map_cell_item_text)).setText(text);
    }

    /** The row's text: shown in the row's text view, not the row itself. */
    @Override
    public void setText2(String text) {
        setText((CharSequence) text);
    }
}
