package app.json

/** Parses server responses as JSON; [useAlternativeNames] lets a field be read under its other names. */
class ResponseParser(@JvmField val useAlternativeNames: Boolean, @JvmField val ignoreUnknownKeys: Boolean)
