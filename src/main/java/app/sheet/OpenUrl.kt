package app.sheet

/** Load [url] in the sheet's own web view. */
class OpenUrl(@JvmField val url: String) : SheetResult()
