// Stand-in for a value that a Compose composition local provides to a subtree.
package unit

class LocalSetting(@JvmField val value: Int)
