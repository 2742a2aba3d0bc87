// Stand-in for the checkout SDK's discount code (named orders.DiscountCode): the code the user gave.
package orders

class DiscountCode(@JvmField val code: String)
