// Stand-in for an events SDK's LoggingBehavior (minified as appevents.LoggingBehavior): the kinds of
// log output that can be switched on.
package appevents

enum class LoggingBehavior {
    DEVELOPER_ERRORS,
    APP_EVENTS,
}
