package app.networkconstraints

/**
 * The log tag of the network constraint controller.
 */
object NetworkConstraintTags {
    const val TAG = "WM-NetworkRequestConstraintController"
}
