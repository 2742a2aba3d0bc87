package app.graphics

/**
 * A layout node whose layer is set from fixed layer parameters rather than a block of its own:
 * [layerBlock] applies them when the child is placed.
 */
class LayerParamsNode(@JvmField var layerBlock: Function1<Any?, Unit>)
