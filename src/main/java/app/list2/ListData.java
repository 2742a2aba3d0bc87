package app.list2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The items a list view shows; its adapter reads them from here.
 */
public class ListData extends BaseViewBinder {
    public List<?> items = new ArrayList<>();
    /** Binds each item to the holder of its view; by default the item is shown as the view's value. */
    public ItemViewBinder itemBinder = (item, holder) -> applyValue(viewOf(holder), item);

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
    }
}
