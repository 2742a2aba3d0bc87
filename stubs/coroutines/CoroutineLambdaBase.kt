// Stand-in for Kotlin's SuspendLambda (minified as coroutines.CoroutineLambdaBase): the base of a
// suspending lambda, a function of the given arity.
package coroutines

import kotlin.jvm.internal.FunctionBase

abstract class CoroutineLambdaBase(private val lambdaArity: Int) : FunctionBase<Any?> {
    override val arity: Int
        get() = lambdaArity
}
