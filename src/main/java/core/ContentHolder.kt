package core

/**
 * Holds a layout node's content.
 */
class ContentHolder(@JvmField val content: Any?)
