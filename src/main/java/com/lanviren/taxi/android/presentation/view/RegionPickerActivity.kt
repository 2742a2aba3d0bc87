package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sheet2.BaseActivity
import app.view.binding.RegionPickerFactory
import lazy.LazyValue
import listing.ItemType
import listing.ListGroup
import sn.com.senexpat.dakar.passager.R

/** The region picker: a search box over the list of regions, each built on first use. */
open class RegionPickerActivity : BaseActivity(), ListGroup {
    @JvmField
    val regionListView = LazyValue<Any?>(RegionPickerFactory(this, 0))
    @JvmField
    val swipeList = LazyValue<Any?>(RegionPickerFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.region_picker)
    }

    /** A row of the list: a region or a section header. */
    fun createViewHolder(parent: ViewGroup, type: ItemType): RecyclerView.ViewHolder {
        val layout = if (type == ItemType.HEADER) R.layout.transactions_header_item else R.layout.region_picker_item
        return object : RecyclerView.ViewHolder(layoutInflater.inflate(layout, parent, false)) {}
    }
}
