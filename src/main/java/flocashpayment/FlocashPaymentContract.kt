package flocashpayment

/**
 * The Flocash payment screen: a title and the payment page's content.
 */
interface FlocashPaymentContract
