// Stand-in for Compose's focus search strategy (minified as cp.j_2): a, the direction's int value;
// 12 picks the overlap test between two rectangles, any other the centre test.
package cp

class j_2(@JvmField val a: Int)
