package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [action] on each scroll of the list it listens to.
 */
class RunnableRecyclerListener(private val action: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        action()
    }
}
