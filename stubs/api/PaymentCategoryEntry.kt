// Stand-in for the payment SDK's payment category entry: one payment category that the SDK offers.
package api

class PaymentCategoryEntry(@JvmField val category: PaymentCategory)
