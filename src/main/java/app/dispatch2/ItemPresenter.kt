package app.dispatch2

import app.ride.session.SessionHolder
import binding.BinderHost

/**
 * The document form's presenter: the session it reads defaults from, whether the user may edit,
 * the actions the form's fields send, and the views bound to each field, by field id.
 */
class ItemPresenter(
    @JvmField val session: SessionHolder,
    @JvmField val canEdit: Boolean,
) : BinderHost {
    @JvmField
    val actions = y70.h_2<Any>()

    @JvmField
    val boundItems = HashMap<String, Any>()

    fun bindItem(state: ItemState, item: Any) {
        boundItems[state.id] = item
    }
}
