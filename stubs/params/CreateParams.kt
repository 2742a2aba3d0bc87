// Stand-in for the card SDK's PaymentMethodCreateParams: the new payment method's type code and
// its fields.
package params

class CreateParams(@JvmField val code: String, @JvmField val fields: Map<String, Any?>)
