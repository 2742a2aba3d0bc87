package container

/**
 * A holder whose content is drawn into a container (a [ViewContainer]); animating it redraws the
 * container's parent.
 */
open class ContainerHolder {
    @JvmField
    var container: Any? = null
}
