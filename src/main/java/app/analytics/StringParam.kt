package app.analytics

/** A tracked event's parameter made of one text value and its kind. */
typealias StringParam = app.tracking2.EventParams
