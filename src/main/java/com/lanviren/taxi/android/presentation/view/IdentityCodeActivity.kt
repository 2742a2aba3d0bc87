/*
 * Keeps one lazily made wrapper per part of the identity code layout in Java-visible fields, and
 * onCreate sets that layout. Most wrappers are made over this activity and a view id. The code
 * input is made over the window's decor view instead, and the code edit view is wrapped twice: as
 * a CodeEditBinding and as the raw CodeEdit.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.form.CodeEditBinding
import app.form.BaseViewHolder
import app.form.PaymentAccountTitleView
import app.identity.IdentityCodeView
import app.sheet2.BaseActivity
import app.view.binding.CardExpirationStyle
import com.lanviren.taxi.design.customviews.code.CodeEdit
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R
import stops.OrderStopsData

/**
 * The identity code screen: its two titles, the order's stops, the code's title, the code edit
 * (with its binding) and the code input; each is built on first use.
 */
open class IdentityCodeActivity : BaseActivity(), IdentityCodeView {
    /**
     * Adds no members of its own: it is the stops view, as a BaseViewHolder, offered under the
     * OrderStopsData type.
     */
    private class StopsView(activity: IdentityCodeActivity) : BaseViewHolder(activity, R.id.identity_code_stops), OrderStopsData

    @JvmField
    val primaryTitleView = LazyValue<Any?> { PaymentAccountTitleView(this, R.id.identity_code_primary_title) }

    @JvmField
    val secondaryTitleView = LazyValue<Any?> { PaymentAccountTitleView(this, R.id.identity_code_secondary_title) }

    @JvmField
    val stopsData = LazyValue<Any?> { StopsView(this) }

    @JvmField
    val codeTitle = LazyValue<Any?> { PaymentAccountTitleView(this, R.id.identity_code_title) }

    @JvmField
    val codeEditBinding = LazyValue<CodeEditBinding> { CodeEditBinding(this, R.id.identity_code_edit) }

    /**
     * The lookup runs at first read and finds nothing until onCreate has set the layout.
     */
    @JvmField
    val codeEdit = LazyValue<CodeEdit> { findViewById<CodeEdit>(R.id.identity_code_edit) }

    @JvmField
    val codeInput = LazyValue<Any?> { CardExpirationStyle(window.decorView, R.id.identity_code_input, 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_code)
    }
}
