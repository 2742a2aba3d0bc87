// Stand-in for Play services' module install result: what the installed module hands on.
package modules

class InstallResult(@JvmField val payload: Any?)
