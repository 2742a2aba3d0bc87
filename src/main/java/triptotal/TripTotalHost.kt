package triptotal

/**
 * The screen with a trip's total, over the trip's map.
 */
interface TripTotalHost
