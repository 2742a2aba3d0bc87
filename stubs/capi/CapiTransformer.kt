// Stand-in for the conversions-API transformer tables of an events SDK (minified as
// capi.CapiTransformer): where each app event field goes and under which name.
package capi

import org.json.JSONArray

object CapiTransformer {
    /** A top-level field's section (user or app data) and its id in naming.FieldNames. */
    class SectionField(@JvmField val section: CustomFieldSection, @JvmField val fieldId: Int)

    /** A conversions-API field name. */
    class CapiField(@JvmField val rawValue: String)

    /** A custom event field's section (null: top level of the event) and its target field. */
    class CustomMapping(@JvmField val section: CustomFieldSection?, @JvmField val field: CapiField)

    @JvmField
    val topLevelFields: Map<AppEventField, SectionField> = mapOf(
        AppEventField.ANON_ID to SectionField(CustomFieldSection.USER_DATA, 1),
        AppEventField.APP_USER_ID to SectionField(CustomFieldSection.USER_DATA, 2),
        AppEventField.ADVERTISER_ID to SectionField(CustomFieldSection.USER_DATA, 3),
        AppEventField.PAGE_ID to SectionField(CustomFieldSection.USER_DATA, 4),
        AppEventField.PAGE_SCOPED_USER_ID to SectionField(CustomFieldSection.USER_DATA, 5),
        AppEventField.USER_DATA to SectionField(CustomFieldSection.USER_DATA, 0),
        AppEventField.ADV_TE to SectionField(CustomFieldSection.APP_DATA, 6),
        AppEventField.APP_TE to SectionField(CustomFieldSection.APP_DATA, 7),
        AppEventField.CONSIDER_VIEWS to SectionField(CustomFieldSection.APP_DATA, 8),
        AppEventField.DEVICE_TOKEN to SectionField(CustomFieldSection.APP_DATA, 9),
        AppEventField.EXT_INFO to SectionField(CustomFieldSection.APP_DATA, 10),
        AppEventField.INCLUDE_DWELL_DATA to SectionField(CustomFieldSection.APP_DATA, 11),
        AppEventField.INCLUDE_VIDEO_DATA to SectionField(CustomFieldSection.APP_DATA, 12),
        AppEventField.INSTALL_REFERRER to SectionField(CustomFieldSection.APP_DATA, 13),
        AppEventField.INSTALLER_PACKAGE to SectionField(CustomFieldSection.APP_DATA, 14),
        AppEventField.RECEIPT_DATA to SectionField(CustomFieldSection.APP_DATA, 15),
        AppEventField.URL_SCHEMES to SectionField(CustomFieldSection.APP_DATA, 16),
    )

    @JvmField
    val customEventFields: Map<CustomEventField, CustomMapping> = mapOf(
        CustomEventField.VALUE_TO_SUM to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("value")),
        CustomEventField.EVENT_TIME to CustomMapping(null, CapiField("event_time")),
        CustomEventField.EVENT_NAME to CustomMapping(null, CapiField("event_name")),
        CustomEventField.CONTENT_IDS to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("content_ids")),
        CustomEventField.CONTENTS to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("contents")),
        CustomEventField.CONTENT_TYPE to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("content_type")),
        CustomEventField.DESCRIPTION to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("description")),
        CustomEventField.LEVEL to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("level")),
        CustomEventField.MAX_RATING_VALUE to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("max_rating_value")),
        CustomEventField.NUM_ITEMS to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("num_items")),
        CustomEventField.PAYMENT_INFO_AVAILABLE to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("payment_info_available")),
        CustomEventField.REGISTRATION_METHOD to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("registration_method")),
        CustomEventField.SEARCH_STRING to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("search_string")),
        CustomEventField.SUCCESS to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("success")),
        CustomEventField.ORDER_ID to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("order_id")),
        CustomEventField.AD_TYPE to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("ad_type")),
        CustomEventField.CURRENCY to CustomMapping(CustomFieldSection.CUSTOM_DATA, CapiField("currency")),
    )

    /** Standard app event names and the conversions-API names they are sent under. */
    @JvmField
    val standardEventNames: Map<String, CapiField> = mapOf(
        "fb_mobile_achievement_unlocked" to CapiField("AchievementUnlocked"),
        "fb_mobile_activate_app" to CapiField("ActivateApp"),
        "fb_mobile_add_payment_info" to CapiField("AddPaymentInfo"),
        "fb_mobile_add_to_cart" to CapiField("AddToCart"),
        "fb_mobile_add_to_wishlist" to CapiField("AddToWishlist"),
        "fb_mobile_complete_registration" to CapiField("CompleteRegistration"),
        "fb_mobile_content_view" to CapiField("ViewContent"),
        "fb_mobile_initiated_checkout" to CapiField("InitiateCheckout"),
        "fb_mobile_level_achieved" to CapiField("LevelAchieved"),
        "fb_mobile_purchase" to CapiField("Purchase"),
        "fb_mobile_rate" to CapiField("Rate"),
        "fb_mobile_search" to CapiField("Search"),
        "fb_mobile_spent_credits" to CapiField("SpentCredits"),
        "fb_mobile_tutorial_completion" to CapiField("TutorialCompletion"),
    )

    /**
     * A custom event value as the conversions API takes it: contents from their JSON text, the
     * payment-info flag from "1"/"0", numbers as given.
     */
    @JvmStatic
    fun transformValue(value: Any, key: String): Any? = when (key) {
        CustomEventField.CONTENTS.rawValue, CustomEventField.CONTENT_IDS.rawValue ->
            if (value is String) JSONArray(value) else value
        CustomEventField.PAYMENT_INFO_AVAILABLE.rawValue, CustomEventField.SUCCESS.rawValue ->
            if (value is String) value == "1" || value.equals("true", ignoreCase = true) else value
        else -> value
    }
}
