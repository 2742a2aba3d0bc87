// Stand-in for the steps of an SDK's info load (named info.InfoStep): each step (kind 0, 1) keeps
// the info on its loader and hands it on.
package info

class InfoStep(@JvmField val loader: InfoLoader, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        loader.steps[kind] = value
        return value
    }
}
