package click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list2.HeaderListDelegate;
import app.list2.ListDelegate;
import ui.adapter.GroupedSectionAdapter;
import ui.adapter.ListSectionAdapter;
import ui.adapter.SectionedAdapter;

/**
 * A click on a list row: the row's item goes on to its list's clicks (the delegate's click
 * streams), by kind: 2 a row of a single-section list, 4 a child row of a grouped list (its
 * position: section and index), 6 the
 * "show more" footer of a grouped list. Kind 5, made over nothing, is the wallet top-up screen's
 * confirm button's action: a click on it is the screen's confirm event (apply).
 */
public final class ClickAction implements View.OnClickListener, java.util.function.Function<Object, Object> {
    public final int kind;
    public final SectionedAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ClickAction(int kind, SectionedAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    public ClickAction(int kind) {
        this(kind, null, null);
    }

    /** The event a click on the view is (kind 5: the wallet top-up's confirm). */
    @Override
    public final Object apply(Object clicked) {
        return new uievents.WalletEvent(uievents.WalletEventType.CONFIRM, null);
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (kind == 6) {
            ((HeaderListDelegate) ((GroupedSectionAdapter) adapter).host.delegate).moreClicks.onNext(position);
            return;
        }
        if (kind == 4) {
            // A grouped list's row is told by where it stands: its section and its index there.
            row.RowPosition at = adapter.getPosition(position);
            ((HeaderListDelegate) ((GroupedSectionAdapter) adapter).host.delegate).onItemClick(new lists.ListPosition(at.section, at.item));
            return;
        }
        Object item = adapter.itemAt(position);
        ((ListDelegate) ((ListSectionAdapter) adapter).presenterHolder.value).onItemClick(view, position, item);
    }
}
