package app.threeds.events

/**
 * What a 3-D Secure page event asks for.
 */
enum class ThreeDsEventType {
    LOAD_PAGE_BODY,
}
