package app.actions

import app.api.GenerateFollowLinkRequest
import app.api.GenerateFollowLinkResponse
import app.model.EntityId
import app.share.ShareLinkSource
import app.share.api.ShareService
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/**
 * Asks the server for a new share link of an order (kind 0: the link that follows the trip) and
 * gives the link.
 */
class ShareLinkRequest(
    @JvmField val kind: Int,
    @JvmField val linkSource: ShareLinkSource,
    @JvmField val orderId: EntityId?,
) : SingleSource<Any> {
    override fun subscribe(observer: SingleObserver<in Any>) {
        val request = GenerateFollowLinkRequest()
        request.orderId = orderId
        (linkSource.service as ShareService).followLink(request)
            .map<Any> { (it as GenerateFollowLinkResponse).link }
            .subscribe(observer)
    }
}
