// Stand-in for the payment SDK's request context: the agency (or merchant) and order a call is for.
package request

class RequestContext(val kind: Int, val agencyCode: String, val orderId: String)
