package listsupport;

import androidx.recyclerview.widget.RecyclerView;

/** A decoration that a list draws with its items: the room it takes beside each item, and what it draws. */
public abstract class ListDecoration extends RecyclerView.ItemDecoration {
}
