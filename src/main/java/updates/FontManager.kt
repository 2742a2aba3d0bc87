package updates

/** The app's font manager that the UI services carry; callers only hand it on. */
class FontManager
