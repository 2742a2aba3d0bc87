package applepay

/** Apple Pay's use cases: tokens from [tokens], provider settings from [settings]. */
class ApplePayInteractor(@JvmField val tokens: Any?, @JvmField val settings: Any?)
