package app.events

import app.results.Failure

/** A screen's event that something failed, with the failure. */
class ScreenFailureEvent(@JvmField val failure: Failure)
