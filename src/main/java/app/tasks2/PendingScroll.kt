/*
 * Runnable holding an optional scroll target; running it passes the target to consumer unless it
 * equals NO_SCROLL.
 */
package app.tasks2

import app.tasks2.AndroidSwipeList.Companion.NO_SCROLL
import row.RowPosition as SectionPosition

data class PendingScroll(
    var scrollTo: SectionPosition = NO_SCROLL, val consumer: (SectionPosition) -> Unit
) : Runnable {

    override fun run() {
        if (scrollTo != NO_SCROLL) consumer(scrollTo)
    }
}
