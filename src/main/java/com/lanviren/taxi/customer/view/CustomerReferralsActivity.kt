package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.customer.ui2.ReferralsScreenSupplier
import app.referral.ReferralViewEvents
import lazy.LazyValue
import screens.setScreenLayout
import sn.com.senexpat.dakar.passager.R

class CustomerReferralsActivity : LazyViewsBase(), ReferralViewEvents {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    /**
     * Both holders are built on first read without locking.
     */
    private val referralsLazyOne by lazy(LazyThreadSafetyMode.NONE, ReferralsScreenSupplier(this, 0))
    private val referralsLazyTwo by lazy(LazyThreadSafetyMode.NONE, ReferralsScreenSupplier(this, 1))

    /** The page title and the referrals list, as the value extractors read them. */
    @JvmField
    val title = LazyValue<Any?>(ReferralsScreenSupplier(this, 0))
    @JvmField
    val referralList = LazyValue<Any?>(ReferralsScreenSupplier(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set even if the activity is already finishing.
        setScreenLayout(R.layout.referrals)
    }
}
