// Stand-in for the checkout SDK's global data (named globals.GlobalData): the checkout's currency
// and the total it charges, in minor units.
package globals

class GlobalData(@JvmField val currency: String?, @JvmField val total: Long)
