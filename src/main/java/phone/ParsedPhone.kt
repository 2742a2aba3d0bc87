package phone

/**
 * A phone number split into its parts, as the formatter reads and writes it: the country calling
 * code, the national number, and the leading zeros the national number keeps (Italian style).
 */
class ParsedPhone {
    @JvmField var hasCountryCode = false
    @JvmField var countryCode = 0
    @JvmField var nationalNumber = 0L
    @JvmField var hasLeadingZero = false
    @JvmField var leadingZero = false
    @JvmField var hasLeadingZeroCount = false
    @JvmField var leadingZeroCount = 1
}
