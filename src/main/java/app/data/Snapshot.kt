package app.data

import app.api.ApiMoney

/** What a payment session is loaded for: the money to be paid. */
class Snapshot(@JvmField val money: ApiMoney)
