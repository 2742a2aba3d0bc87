package sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a section's header row; headers are neither dragged nor swiped.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
