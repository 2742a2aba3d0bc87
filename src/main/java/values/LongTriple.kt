package values

/** Three optional numbers kept together (a device's model, version and build, as stored). */
class LongTriple(@JvmField val first: Long?, @JvmField val second: Long?, @JvmField val third: Long?)
