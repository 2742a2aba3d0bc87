// Stand-in for a minified Compose lambda class shared by several call sites (lambdas.SharedLambda);
// the only kind callers build, 5, is the placement block of a layout with nothing to place.
package lambdas

class SharedLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
