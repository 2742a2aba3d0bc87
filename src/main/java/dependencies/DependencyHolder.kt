package dependencies

/** What a screen's dependencies are made of: the tree node, the visitor service and the scheduler. */
class DependencyHolder(@JvmField val kind: Int) {
    @JvmField var treeNode: Any? = null
    @JvmField var visitorService: Any? = null
    @JvmField var scheduler: Any? = null
}
