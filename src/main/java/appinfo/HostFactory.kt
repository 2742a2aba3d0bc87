package appinfo

/** Makes the request host's name for the app with this package name. */
class HostFactory(@JvmField val packageName: String)
