// Stand-in for a Compose input event wrapper (minified as z2.a_2): the platform event it carries, in a.
package z2

class a_2(@JvmField val a: Any?)
