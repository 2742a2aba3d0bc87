package lists

/** The presenter of the paged history (past trips, payments): a paged list presenter. */
open class PagedHistoryPresenter : PagedListPresenter()
