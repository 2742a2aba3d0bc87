package modifier

/**
 * A node of a modifier chain: told when it is attached to its layout node and when it is taken
 * off. By default it does nothing then.
 */
abstract class NodeBase {
    open fun onAttach() {}

    open fun onDetach() {}
}
