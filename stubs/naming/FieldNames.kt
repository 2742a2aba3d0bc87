// Stand-in for the conversions-API names of user and app data fields (minified as
// naming.FieldNames): field id to the name sent; 0 is no field.
package naming

object FieldNames {
    private val names = arrayOf(
        "", "anon_id", "fb_login_id", "madid", "page_id", "page_scoped_user_id",
        "advertiser_tracking_enabled", "application_tracking_enabled", "consider_views",
        "device_token", "extinfo", "include_dwell_data", "include_video_data", "install_referrer",
        "installer_package", "receipt_data", "url_schemes",
    )

    @JvmStatic
    fun nameOf(fieldId: Int): String = names[fieldId]
}
