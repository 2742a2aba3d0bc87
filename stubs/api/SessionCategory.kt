// Stand-in for the payment SDK's session category id: a blank id is refused when it is built.
package api

class SessionCategory(val value: String) {
    init {
        require(value.isNotBlank()) { "Invalid category id: '$value'" }
    }
}
