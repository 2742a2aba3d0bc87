// Stand-in for the checkout SDK's account lookups (named paymentmodel.PaymentLookup): which
// accounts a checkout query finds.
package paymentmodel

enum class PaymentLookup {
    BY_NATIVE_APPLE_PAY,
}
