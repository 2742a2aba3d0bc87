package textfield

/**
 * The node that keeps a text field at least [minSize] big (width in the high 32 bits, height in
 * the low 32).
 */
class MinSizeNode(@JvmField var minSize: Long) : modifier.NodeBase()
