// Stand-in for the payment SDK's payment category id: a blank id is refused when it is built.
package api

class PaymentCategory(val value: String) {
    init {
        require(value.isNotBlank()) { "Invalid category id: '$value'" }
    }
}
