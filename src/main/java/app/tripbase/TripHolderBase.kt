package app.tripbase

import labels.StatusLabels

/** What a trip holder gives: the labels of the order statuses. */
interface TripHolderBase {
    fun getStatusStrings(): StatusLabels
}
