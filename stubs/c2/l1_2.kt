// Stand-in for a Compose node that recomposes its content (minified as c2.l1_2): the content it composes again.
package c2

class l1_2(@JvmField val content: Any?)
