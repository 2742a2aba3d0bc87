package com.lanviren.taxi.android.presentation.view.pix

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import phone.PaymentAccountDetailsState
import app.view.binding.LazyViewsBase
import com.google.android.gms.internal.measurement.b4_2
import app.ui6.PixDetailsViewFactory
import app.selector.OrderHandler
import sn.com.senexpat.dakar.passager.R
import util.ActivityUtils

/**
 * Pix details screen with twelve views, indices 0 through 11 of PixDetailsViewFactory. Fields are
 * declared out of index order; the readers name them by position: the first is rootValue, the rest dependency1 to dependency11 (view 5, the phone
 * entry, and view 4, the bare key type list, are read only here). The phone entry's three parts
 * (views 6 to 8) take the names whose casts match them: the number dependency2, the caption
 * dependency3, the country code dependency4.
 */
class PixDetailsActivity : LazyViewsBase(), OrderHandler {
    @JvmField val rootValue = b4_2.y(PixDetailsViewFactory(this, 0))
    private val pixDetailsView5 = b4_2.y(PixDetailsViewFactory(this, 5))
    @JvmField val dependency2 = b4_2.y(PixDetailsViewFactory(this, 7))
    @JvmField val dependency3 = b4_2.y(PixDetailsViewFactory(this, 8))
    @JvmField val dependency4 = b4_2.y(PixDetailsViewFactory(this, 6))
    @JvmField val dependency5 = b4_2.y(PixDetailsViewFactory(this, 9))
    @JvmField val dependency6 = b4_2.y(PixDetailsViewFactory(this, 10))
    @JvmField val dependency7 = b4_2.y(PixDetailsViewFactory(this, 11))
    @JvmField val dependency8 = b4_2.y(PixDetailsViewFactory(this, 1))
    @JvmField val dependency9 = b4_2.y(PixDetailsViewFactory(this, 2))
    @JvmField val dependency10 = b4_2.y(PixDetailsViewFactory(this, 3))
    private val pixDetailsView4 = b4_2.y(PixDetailsViewFactory(this, 4))

    /** The phone entry (view 5): views 6 to 8 are its country picker, input and error. */
    val details: PaymentAccountDetailsState
        get() = pixDetailsView5.value as PaymentAccountDetailsState

    /** The key type list (view 4), the bare RecyclerView that view 10 is built on. */
    val keyTypeListView: RecyclerView
        get() = pixDetailsView4.value as RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setLayout(this, R.layout.pix_details)
    }

}
