package app.screen3;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.customer.ui.TipsItem;

import presenter.PresenterBase;

import sn.com.senexpat.dakar.passager.R;

/**
 * Binds a row of the default tip list: its chip shows the tip's percent in the session's number
 * format and is marked selected when it is the default tip.
 */
public final class TipRowBinder implements sections.SectionListener {
    public final PresenterBase presenter;

    public TipRowBinder(PresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(row.RowData row, app.tiles.RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    public void bind(Object row, Object view) {
        TipsItem item = (TipsItem) row;
        TextView chip = ((RecyclerView.ViewHolder) view).itemView.findViewById(R.id.tip_button);
        chip.setText(presenter.session.numberFormats().percent(item.value));
        chip.setSelected(item.selected);
    }
}
