package topup

/** A top-up sum: [value] in minor units of the currency whose ISO code is [currency]. */
class TopUpAmount(
    @JvmField val value: Long,
    @JvmField val currency: String?,
)
