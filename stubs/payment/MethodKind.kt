// Stand-in for Stripe's PaymentMethod.Type: the kind of a payment method, and whether it expects a
// next action to be shown (vouchers do, cards do not).
package payment

enum class MethodKind(@JvmField val expectsAction: Boolean) {
    Card(false),
}
