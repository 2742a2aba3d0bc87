package app.swipe

import app.tasks.MultiHolder

/**
 * Adds viewType alongside the creator; priority is passed straight to MultiHolder.
 */
class ViewTypeItem(
    priority: Int,
    val viewType: Int,
    viewHolderCreator: (Any?) -> Any?
) : MultiHolder(priority, 13, viewHolderCreator), ActionRunnable
