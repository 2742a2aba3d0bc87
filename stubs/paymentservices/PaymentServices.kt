// Stand-in for the checkout SDK's services (named paymentservices.PaymentServices): the payment
// API it charges through.
package paymentservices

import paymentflow.PaymentApi

class PaymentServices(@JvmField val paymentApi: PaymentApi)
