package app.repos

import javax.inject.Provider

/** Where the drivers come from: the provider of the driver repository. */
class DriverSource(@JvmField val provider: Provider<*>)
