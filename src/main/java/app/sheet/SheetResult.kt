package app.sheet

/**
 * What the bank-linking sheet asks its screen to do next.
 */
sealed class SheetResult
