// Stand-in for Compose's ScopeUpdateScope (minified as runtime.PaymentOrder): the restart scope the end
// of a group hands back; onUpdate is the block that composes the group again.
package runtime

class PaymentOrder {
    @JvmField
    var onUpdate: Any? = null
}
