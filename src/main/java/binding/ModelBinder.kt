package binding

/**
 * Shows a model in a bound view. (The holders' own marker is [ViewBinder].)
 */
fun interface ModelBinder {
    fun bind(model: Any?, view: BoundView)
}
