// Stand-in for Firebase In-App Messaging's card message: campaign, title and body, the portrait and
// landscape images, background colour, the primary and secondary actions and the campaign's data.
package cards

import campaigns.Plugin

class CardModel(
    @JvmField val campaign: Plugin,
    @JvmField val title: TextModel,
    @JvmField val body: TextModel?,
    @JvmField val portraitImage: ImageModel?,
    @JvmField val landscapeImage: ImageModel?,
    @JvmField val backgroundHexColor: String,
    @JvmField val primaryAction: Any,
    @JvmField val secondaryAction: Any?,
    @JvmField val data: MutableMap<Any?, Any?>,
)
