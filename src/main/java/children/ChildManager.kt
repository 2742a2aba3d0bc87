package children

import core.BaseManager
import java.util.HashSet
import java.util.LinkedList
import logging.Logger
import screens.AppNavigator

/**
 * Manages the child screens of its owner: those queued to show, shown and hidden; it opens pages
 * through the services' navigator and writes what it does to its log.
 */
open class ChildManager(@JvmField val owner: Any?, @JvmField val services: Services, @JvmField val logger: Logger) : BaseManager() {
    /** What a manager opens its pages through. */
    class Services(@JvmField val navigator: AppNavigator)

    @JvmField
    val queue = LinkedList<Any?>()

    @JvmField
    val shown = HashSet<Any?>()

    @JvmField
    val hidden = HashSet<Any?>()
}
