/*
 * Runs the fares screen on LazyViewsBase. Eleven fields pass CustomerFaresViewFactory to b4_2.y
 * with indices 0 to 10, and createFareViewHolder turns each CustomerFaresView.ViewType into a list
 * row. onCreate installs the fares layout unless the activity is already finishing.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import com.google.android.gms.internal.measurement.b4_2
import app.customer.ui2.CustomerFaresViewFactory
import fares.FaresScreen
import screens.setScreenLayout
import sn.com.senexpat.dakar.passager.R

class CustomerFaresActivity : LazyViewsBase(), FaresScreen {

    /**
     * The indices are not in field order: faresLazyTwo wraps 3, while faresLazyTen and
     * faresLazyEleven wrap 1 and 2.
     */
    @JvmField val faresLazyOne = b4_2.y(CustomerFaresViewFactory(this, 0))
    @JvmField val faresLazyTwo = b4_2.y(CustomerFaresViewFactory(this, 3))
    @JvmField val faresLazyThree = b4_2.y(CustomerFaresViewFactory(this, 4))
    @JvmField val faresLazyFour = b4_2.y(CustomerFaresViewFactory(this, 5))
    @JvmField val faresLazyFive = b4_2.y(CustomerFaresViewFactory(this, 6))
    @JvmField val faresLazySix = b4_2.y(CustomerFaresViewFactory(this, 7))
    @JvmField val faresLazySeven = b4_2.y(CustomerFaresViewFactory(this, 8))
    @JvmField val faresLazyEight = b4_2.y(CustomerFaresViewFactory(this, 9))
    @JvmField val faresLazyNine = b4_2.y(CustomerFaresViewFactory(this, 10))
    @JvmField val faresLazyTen = b4_2.y(CustomerFaresViewFactory(this, 1))

    @JvmField val faresLazyEleven = b4_2.y(CustomerFaresViewFactory(this, 2))

    /** A row of the fares list for its kind: the company's header, or a fare in the kind's variant. */
    fun createFareViewHolder(
        parent: android.view.ViewGroup,
        type: com.lanviren.taxi.customer.presentation.presenter.fares.CustomerFaresView.ViewType,
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Both branches inflate with attachToRoot false, so the row takes the parent's layout
        // params but RecyclerView attaches it itself.
        val inflater = android.view.LayoutInflater.from(parent.context)
        // HEADER gets the header layout; every other type gets an info row whose variant is its
        // ordinal minus one, so ordinal 3 gives variant 2.
        return when (type) {
            com.lanviren.taxi.customer.presentation.presenter.fares.CustomerFaresView.ViewType.HEADER ->
                app.customer.ui2.FareHeaderViewHolder(inflater.inflate(R.layout.fares_header_item, parent, false))
            else -> app.customer.ui2.FaresInfoViewHolder(inflater.inflate(R.layout.fares_info_item, parent, false), type.ordinal - 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setScreenLayout(R.layout.fares)
    }
}
