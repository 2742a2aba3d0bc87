/*
 * Wraps the CancelReasonViewHolder constructor as a one-argument function, so that invoke turns an
 * item View into a new holder. The shared creator instance carries the reference metadata that
 * names that constructor and its View parameter.
 */
package app.customer.ui2

import android.view.View
import kotlin.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ItemViewCreator(
    arity: Int, ownerClass: Class<*>,
    functionName: String,
    descriptor: String,
    flags: Int
) : FunctionReferenceImpl(arity, ownerClass, functionName, descriptor, flags),
    Function1<View, Any?> {

    override fun invoke(view: View): Any {
        return CancelReasonViewHolder(view)
    }

    companion object {
        val creator = ItemViewCreator(
            1, CancelReasonViewHolder::class.java,
            "<init>", "<init>(Landroid/view/View;)V", 0
        )
    }
}
