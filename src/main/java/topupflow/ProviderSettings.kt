package topupflow

/** The settings of each payment provider the top-up flow offers; [applePay] for Apple Pay. */
class ProviderSettings(@JvmField val applePay: Any?)
