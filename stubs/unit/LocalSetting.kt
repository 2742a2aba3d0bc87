// Stand-in for a Compose composition-local value (here the content alpha level a subtree is given).
package unit

class LocalSetting(@JvmField val value: Int)
