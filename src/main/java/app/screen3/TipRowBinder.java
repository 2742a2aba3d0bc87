package app.screen3;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.customer.ui.TipsItem;

import sn.com.senexpat.dakar.passager.R;

/**
 * Binds a row of the default tip list: its chip shows the tip's percent in the session's number
 * format and is marked selected when it is the default tip. The session is read as each row binds
 * (the screen's presenter gets it once bound).
 */
public final class TipRowBinder implements sections.SectionListener {
    public final java.util.function.Supplier<app.ride.session.SessionHolder> session;

    public TipRowBinder(java.util.function.Supplier<app.ride.session.SessionHolder> session) {
        this.session = session;
    }

    @Override
    public void bind(row.RowData row, app.tiles.RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    public void bind(Object row, Object view) {
        TipsItem item = (TipsItem) row;
        TextView chip = ((RecyclerView.ViewHolder) view).itemView.findViewById(R.id.tip_button);
        chip.setText(session.get().numberFormats().percent(item.value));
        chip.setSelected(item.selected);
    }
}
