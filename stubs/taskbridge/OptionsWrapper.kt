// Stand-in for the options a Play services task request carries (named taskbridge.OptionsWrapper).
package taskbridge

import apis.NoApiOptions

class OptionsWrapper(@JvmField val options: NoApiOptions)
