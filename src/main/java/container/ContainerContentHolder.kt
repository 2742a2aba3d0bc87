package container

/**
 * A holder whose content is drawn into a container (a [ViewContainer]); animating it redraws the
 * container's parent.
 */
open class ContainerContentHolder {
    @JvmField
    var container: Any? = null
}
