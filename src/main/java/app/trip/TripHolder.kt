package app.trip

import app.tripbase.TripHolderBase
import labels.StatusLabels

/** Holds a trip screen's order-status labels. */
class TripHolder(private val statusStrings: StatusLabels) : TripHolderBase {
    override fun getStatusStrings(): StatusLabels = statusStrings
}
