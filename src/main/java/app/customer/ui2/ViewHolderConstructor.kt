/*
 * A singleton function that builds a ServiceItemViewHolder from a View by calling its one-argument
 * constructor.
 */
package app.customer.ui2

import android.view.View
import kotlin.Function1
import kotlin.jvm.internal.o_2

object ViewHolderConstructor : o_2(
    1,
    ServiceItemViewHolder::class.java,
    "<init>",
    "<init>(Landroid/view/View;)V",
    0,
), Function1<View, ServiceItemViewHolder> {
    override fun invoke(view: View): ServiceItemViewHolder = ServiceItemViewHolder(view)
}
