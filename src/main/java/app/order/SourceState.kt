package app.order

/**
 * A state the trip screen reads through a source binding (the name ActiveTripPresenter gives
 * StateHolder; app.flow3's StateHolder keeps that name): the binding, and its kind (23: the profile's
 * updates, 24: the account).
 */
class SourceState(@JvmField val source: Any?, @JvmField val kind: Int)
