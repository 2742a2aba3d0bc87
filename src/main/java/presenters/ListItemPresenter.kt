package presenters

import items.DiffableListItem

/**
 * Presents one item of a list: the item, the source of the data it shows, and the presenter above
 * it (null at the top).
 */
class ListItemPresenter(
    @JvmField val item: DiffableListItem,
    @JvmField val source: ModelSource,
    @JvmField val parent: Any?,
)
