// Stand-in for Compose's remembered composable lambdas (minified as lambdas.LambdaCache): the same
// block under its key on every pass.
package lambdas

import app.composable.ComposableLambdas
import app.compose.Composer

object LambdaCache {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Composer): Any? = ComposableLambdas.create(key, block, composer)
}
