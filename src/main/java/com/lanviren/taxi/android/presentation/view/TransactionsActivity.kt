package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sheet2.BaseActivity
import app.tiles.HeaderView
import app.tiles.RowType
import app.view.binding.TransactionsFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The transactions screen: its title, the filter chips, the list of transactions by section and
 * the placeholder shown when there are none, each built on first use.
 */
open class TransactionsActivity : BaseActivity(), HeaderView {
    @JvmField
    val titleView = LazyValue<Any?>(TransactionsFactory(this, 0))
    @JvmField
    val viewSwipeList = LazyValue<Any?>(TransactionsFactory(this, 1))
    @JvmField
    val activitySwipeList = LazyValue<Any?>(TransactionsFactory(this, 2))
    @JvmField
    val swipeState = LazyValue<Any?>(TransactionsFactory(this, 3))
    private val filterListView = LazyValue<Any?>(TransactionsFactory(this, 4))

    /** The list of filter chips. */
    val filterList: RecyclerView
        get() = filterListView.value as RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transactions)
    }

    /** A row of the list: a section header or a transaction. */
    fun createTransactionViewHolder(parent: ViewGroup, type: RowType): RecyclerView.ViewHolder =
        if (type == RowType.HEADER) app.view.binding.SimpleTextHolder(layoutInflater.inflate(R.layout.transactions_header_item, parent, false) as android.widget.TextView)
        else app.view.binding.TransactionHolder(layoutInflater.inflate(R.layout.transactions_item, parent, false))
}
