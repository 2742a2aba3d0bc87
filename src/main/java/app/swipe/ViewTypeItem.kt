package app.swipe

import android.view.View
import app.tasks.MultiHolder

/**
 * Adds viewType alongside the creator; priority is passed straight to MultiHolder.
 */
class ViewTypeItem(
    priority: Int,
    val viewType: Int,
    viewHolderCreator: (View) -> Any?
) : MultiHolder(priority, 13, viewHolderCreator), ActionRunnable
