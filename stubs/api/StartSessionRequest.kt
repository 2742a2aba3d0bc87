// Stand-in for the payment SDK's session request: what a payment session is started with (a card
// payment's or a direct payment's).
package api

abstract class StartSessionRequest
