// Stand-in for the pass an input event is dispatched in (minified as m3.u_2).
package m3

class u_2(@JvmField val pass: Int)
