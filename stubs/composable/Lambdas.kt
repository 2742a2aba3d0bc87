// Stand-in for Compose's composableLambda under the name composable.Lambdas: the block kept in the
// composition under its key (the composable lambda holders' create).
package composable

import app.composable.ComposableLambdas
import app.compose.Composer

object Lambdas {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Composer): Any? = ComposableLambdas.create(key, block, composer)
}
