package com.lanviren.taxi.customer.presentation.presenter.fares

/** The fares screen as its presenter sees it. */
interface CustomerFaresView {
    /**
     * The kinds of row the fares list shows, in the order its adapter numbers them: the company's
     * header, an expandable fare, a fare still loading (with its info) and a plain fare.
     */
    enum class ViewType {
        HEADER,
        EXPANDABLE_INFO,
        PROGRESS_INFO,
        INFO,
    }
}
