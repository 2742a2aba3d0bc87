/*
 * Wraps the TaxiOptionViewHolder constructor as a one-argument function from View to holder. The
 * shared creator instance, whose metadata names that constructor, is what TaxiOptionsProvider
 * hands to MultiHolder for each option row.
 */
package app.customer.ui2

import android.view.View
import kotlin.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ItemViewHolderCreator3(
    arity: Int, ownerClass: Class<*>,
    functionName: String,
    descriptor: String,
    flags: Int
) : FunctionReferenceImpl(arity, ownerClass, functionName, descriptor, flags),
    Function1<View, Any?> {

    override fun invoke(view: View): Any {
        return TaxiOptionViewHolder(view)
    }

    companion object {
        val creator = ItemViewHolderCreator3(
            1, TaxiOptionViewHolder::class.java,
            "<init>", "<init>(Landroid/view/View;)V", 0
        )
    }
}
