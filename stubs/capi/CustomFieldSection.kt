// Stand-in for the conversions-API sections of an event (minified as capi.CustomFieldSection):
// user data first, app data second.
package capi

enum class CustomFieldSection {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS,
}
