package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.view.binding.TransactionDetailsFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * One wallet transaction: the title, its fields, and the comment with its title, each bound on first use.
 */
open class TransactionDetailsActivity : app.sheet2.BaseActivity() {
    @JvmField
    val title = LazyValue(TransactionDetailsFactory(this, 0))
    @JvmField
    val detailsList = LazyValue(TransactionDetailsFactory(this, 1))
    @JvmField
    val summaryTable = LazyValue(TransactionDetailsFactory(this, 2))
    @JvmField
    val commentTitle = LazyValue(TransactionDetailsFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transaction_details)
    }
}
