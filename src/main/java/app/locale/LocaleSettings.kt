package app.locale

/** The user's language and region settings, as the screens format with them. */
interface LocaleSettings
