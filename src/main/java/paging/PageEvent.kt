package paging

/** An event of a paged view: its kind (0: show the page at [index]) and the page's index. */
class PageEvent(@JvmField val kind: Int, @JvmField val index: Int)
