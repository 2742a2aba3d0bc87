// Stand-in for a minified single-value holder (here app.async.TaggedValueHolder): a kind tag and the value it holds.
package app.async

class TaggedValueHolder(@JvmField val kind: Int) {
    @JvmField
    var value: Any? = null

    /** A holder of value from the start. */
    constructor(value: Any?, kind: Int) : this(kind) {
        this.value = value
    }
}
