package app.flow2

/** The select-profile screen: its content and the presenter it is bound to. */
class v_2(override val h: ProfileContent, private val presenter: ProfilePresenter) : nj.d_2 {
    override fun m(): ProfilePresenter = presenter
}
