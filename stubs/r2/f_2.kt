// Stand-in for Compose's snapshot (minified as r2.f_2): what an apply observer is handed beside the
// changed states; its id.
package r2

open class f_2(@JvmField val id: Int = 0)
