package app.config

/**
 * The session's configuration as the notification lifecycle reads it: the dispatcher of its
 * order streams.
 */
class ConfigurationHolder(@JvmField var dispatcher: Any?)
