package model

/** Two strings held together, such as a component's key and value. */
data class StringPair(
    @JvmField val first: String,
    @JvmField val second: String,
)
