// Stand-in for a Play services client's result step (named clients.GmsStep): kind 3 keeps the
// task's result on the client and hands it on.
package clients

class GmsStep(@JvmField val holder: GmsClientHolder, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        holder.result = value
        return value
    }
}
