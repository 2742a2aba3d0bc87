package app.repos

import javax.inject.Provider

/** Where the drivers' updates come from: the provider of the chat store, whose streams tell each order's unread messages. */
class DriverSource(@JvmField val provider: Provider<*>)
