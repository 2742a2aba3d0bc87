// Stand-in for the card-payment SDK's API error: the fields of the "error" object of a failed
// response.
package responses

data class ErrorResponse(
    val type: String?,
    val message: String?,
    val code: String?,
    val param: String?,
    val declineCode: String?,
    val charge: String?,
    val docUrl: String?,
    val extraFields: Map<*, *>?
)
