package carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A carousel row: its own list, and the position it scrolls to (the selected item, kept by the
 * binder).
 */
class CarouselHolder(itemView: View, @JvmField val recyclerView: RecyclerView) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var selectedIndex: Int = 0

    fun targetIndex(): Int = selectedIndex
}
