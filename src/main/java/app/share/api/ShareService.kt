package app.share.api

import app.api.GenerateFollowLinkRequest

/** The server's API for an order's share links: [followLink] asks for a link that follows the order. */
interface ShareService {
    fun followLink(request: GenerateFollowLinkRequest): z60.s_2<Any>
}
