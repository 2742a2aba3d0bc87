package evaluation

/** Evaluates a container's custom function by name, with its typed arguments. */
interface CustomEvaluator {
    fun evaluateCustom(functionName: String, typedValues: HashMap<*, *>): Any?
}
