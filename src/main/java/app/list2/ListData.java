package app.list2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The items a list view shows; its adapter reads them from here.
 */
public class ListData extends BaseViewBinder {
    public List<?> items = new ArrayList<>();
    /** Each item the user picks in the list. */
    public final functions.LogConfig selections = new functions.LogConfig();
    /**
     * Binds each item to the holder of its view; by default the item is shown as the view's value,
     * and a click on the view picks the item.
     */
    public ItemViewBinder itemBinder = (item, holder) -> {
        Object view = viewOf(holder);
        applyValue(view, item);
        if (view instanceof android.view.View) {
            ((android.view.View) view).setOnClickListener(v -> {
                selections.accept(item);
                if (this.listener != null) {
                    this.listener.accept(item);
                }
            });
        }
    };

    /** Told of each item the user picks, besides selections; set by the screen's controller. */
    public java.util.function.Consumer<Object> listener;

    public void setListener(java.util.function.Consumer listener) {
        this.listener = listener;
    }

    public ListData(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** The view a holder keeps: a row's item view, or an icon holder's image view. */
    private static Object viewOf(binding.ViewBinder holder) {
        if (holder instanceof androidx.recyclerview.widget.RecyclerView.ViewHolder) {
            return ((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder).itemView;
        }
        if (holder instanceof app.customer.ui2.ImageViewHolder) {
            return ((app.customer.ui2.ImageViewHolder) holder).imageView;
        }
        return null;
    }

    public void setItems(List<?> items) {
        this.items = items;
        if (view instanceof ListDataView) {
            ((ListDataView) view).showListData(this);
        }
    }

    /** A list view that was bound shows the items held so far. */
    @Override
    protected void onViewAttached(Object view) {
        if (view instanceof ListDataView) {
            ((ListDataView) view).showListData(this);
        }
    }
}
