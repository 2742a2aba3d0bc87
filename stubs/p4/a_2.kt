// Stand-in for a boxed Compose value (minified as p4.a_2): the key of a lazy list item, in a.
package p4

class a_2(@JvmField val a: Any?)
