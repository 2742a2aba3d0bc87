package app.analytics.params

/** A tracked event's parameter that tells when it happened (a Timing) and its kind. */
typealias TimedParams = app.tracking2.EventParams
