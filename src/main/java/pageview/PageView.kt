package pageview

import paging.PageEvent

/** A view of pages: its pager, which takes the page events it is sent (the last one is kept). */
class PageView {
    class Pager {
        @JvmField
        var last: PageEvent? = null

        @JvmField
        val events = y70.h_2<Any>()

        fun submit(event: PageEvent) {
            last = event
            events.onNext(event)
        }
    }

    @JvmField
    val pager = Pager()
}
