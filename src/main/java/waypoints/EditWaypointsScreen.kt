package waypoints

/**
 * The screen that edits a trip's waypoints.
 */
interface EditWaypointsScreen
