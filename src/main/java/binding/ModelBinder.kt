package binding

/**
 * Shows a model in the holder of its row. (The holders' own marker is [ViewBinder].)
 */
interface ModelBinder {
    /** Binds the model into its row's holder. */
    fun bindModel(model: BindableModel, holder: ModelHolder)

    /** Shows a model in a bound view, which is the model's holder (as bindModel). */
    fun bind(model: Any?, view: BoundView) = bindModel(model as BindableModel, view as ModelHolder)
}
