package app.parcel

import com.google.android.gms.common.api.Status
import responses.ResultPayload

/**
 * A call's result: its [code], its [status] and its [response], each absent when not sent.
 */
class CompositeResult(
    @JvmField val code: Int,
    @JvmField val status: Status?,
    @JvmField val response: ResultPayload?
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator<CompositeResult>(0)
    }
}
