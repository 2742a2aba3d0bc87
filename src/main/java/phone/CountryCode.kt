package phone

/**
 * A country as the phone-code picker offers it: the calling code the phone field takes when the
 * country is chosen.
 */
class CountryCode(@JvmField val code: String)
