package nj

import app.flow2.ProfileContent
import app.flow2.ProfilePresenter

/** A profile screen: h its content (sections, closing state, repository), m() the presenter that drives it. */
interface d_2 {
    val h: ProfileContent

    fun m(): ProfilePresenter
}
