// Stand-in for the conversions-API event kinds of an events SDK (minified as capi.CapiEventType).
package capi

enum class CapiEventType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER,
}
