// Stand-in for Firebase In-App Messaging's campaign metadata: the campaign a message belongs to.
package campaigns

class Plugin(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val isTestMessage: Boolean,
)
