// Stand-in for the payment SDK's payer: the customer a payment session is opened for.
package api

class Payer
