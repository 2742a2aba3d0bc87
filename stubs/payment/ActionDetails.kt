// Stand-in for Stripe's next-action data that a card payment hands to the SDK itself (no failure
// text is shown for it).
package payment

class ActionDetails
