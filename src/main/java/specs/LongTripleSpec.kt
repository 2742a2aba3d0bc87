package specs

/** The spec made of three numbers; built part by part through [builder]. */
class LongTripleSpec(@JvmField val first: Long?, @JvmField val second: Long?, @JvmField val third: Long?) {
    /** Collects the three parts. */
    class Builder {
        @JvmField var first: Long? = null
        @JvmField var second: Long? = null
        @JvmField var third: Long? = null
    }

    companion object {
        /** A builder holding the parts of [spec], or none. */
        @JvmStatic
        fun builder(spec: LongTripleSpec?): Builder {
            val builder = Builder()
            if (spec != null) {
                builder.first = spec.first
                builder.second = spec.second
                builder.third = spec.third
            }
            return builder
        }
    }
}
