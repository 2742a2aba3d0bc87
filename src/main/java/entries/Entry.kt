package entries

import app.model.Amount

/** One entry of a list the app keeps: what it holds and, where it costs something, the amount. */
class Entry(@JvmField val data: Any?, @JvmField val amount: Amount?)
