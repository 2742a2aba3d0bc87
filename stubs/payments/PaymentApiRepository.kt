// Stands in for the payment SDK's API repository: the calls the app makes to the payment service.
package payments

import api.RequestOptions

interface PaymentApiRepository {
    /** The object under key, read with options, with the fields named in expand filled in. */
    suspend fun fetch(key: String?, options: RequestOptions, expand: List<String>): Result<Any?>
}
