package app.ui.drawable

/**
 * The icons that mark the ends of a route.
 */
enum class RouteIcon {
    PICKUP,
    DESTINATION,
}
