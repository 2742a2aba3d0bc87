// Stand-in for the events SDK's feature manager: the class-name prefixes of each feature, filled on
// first use under the manager's lock.
package instrument

object Features {
    @JvmStatic
    val instance: Features
        get() = this

    @JvmField
    val mapping = HashMap<Feature, Array<String>>()
}
