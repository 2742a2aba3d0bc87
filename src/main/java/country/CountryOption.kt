package country

/**
 * A country offered in a country picker: its code and the name shown for it.
 */
data class CountryOption(@JvmField val code: String, @JvmField val name: String)
