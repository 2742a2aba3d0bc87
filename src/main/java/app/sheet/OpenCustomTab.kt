package app.sheet

/** Open [url] in a custom tab. */
class OpenCustomTab(@JvmField val url: String) : SheetResult()
