// Stand-in for the fields of a custom app event (minified as capi.CustomEventField), by the keys
// that the logged event uses.
package capi

enum class CustomEventField(@JvmField val rawValue: String) {
    VALUE_TO_SUM("_valueToSum"),
    EVENT_TIME("_logTime"),
    EVENT_NAME("_eventName"),
    CONTENT_IDS("fb_content_id"),
    CONTENTS("fb_content"),
    CONTENT_TYPE("fb_content_type"),
    DESCRIPTION("fb_description"),
    LEVEL("fb_level"),
    MAX_RATING_VALUE("fb_max_rating_value"),
    NUM_ITEMS("fb_num_items"),
    PAYMENT_INFO_AVAILABLE("fb_payment_info_available"),
    REGISTRATION_METHOD("fb_registration_method"),
    SEARCH_STRING("fb_search_string"),
    SUCCESS("fb_success"),
    ORDER_ID("fb_order_id"),
    AD_TYPE("ad_type"),
    CURRENCY("fb_currency"),
}
