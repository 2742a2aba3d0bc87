package locations

/**
 * Where a location is: its country code and city.
 */
class LocationDetails(@JvmField val countryCode: String?, @JvmField val city: String?)
