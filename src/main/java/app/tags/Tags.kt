package app.tags

/**
 * The tag set that the app's own log lines are filed under.
 */
object Tags {
    override fun toString() = "Tags"
}
