package app.ui6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that holds a nested list and the position that list scrolls to. */
public class ListViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;
    public int position;

    public ListViewHolder(View itemView, RecyclerView recyclerView) {
        super(itemView);
        this.recyclerView = recyclerView;
    }

    public int scrollPosition() {
        return position;
    }
}
