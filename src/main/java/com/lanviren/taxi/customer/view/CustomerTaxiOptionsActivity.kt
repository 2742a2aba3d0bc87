/*
 * Sets up a bottom-sheet screen listing taxi options. onCreate stops early if the activity is
 * already finishing. Otherwise it sets the taxi_options layout, binds the deselect-all and done
 * buttons, and gives the options list a divider drawn from a drawable.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DividerDecoration
import layouts.setActivityLayout
import screens.BaseSheetActivity
import sn.com.senexpat.dakar.passager.R
import taxioptions.TaxiOptionsHost
import app.customer.ui2.TaxiOptionsProvider

class CustomerTaxiOptionsActivity : BaseSheetActivity(), TaxiOptionsHost, app.options.TaxiOptionsView {

    @JvmField val titleView = lazy.LazyValue<Any?>(TaxiOptionsProvider(this, 0))
    @JvmField val subtitleView = lazy.LazyValue<Any?>(TaxiOptionsProvider(this, 1))
    @JvmField val optionsList = lazy.LazyValue<Any?>(TaxiOptionsProvider(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isFinishing is true once finish() has been called, including during super.onCreate. In
        // that case the layout and bindings are skipped.
        if (isFinishing) {
            return
        }
        this.setActivityLayout(R.layout.taxi_options)
        bindClickById(R.id.taxi_options_deselect_all)
        bindClickById(R.id.taxi_options_done)
        // The divider's height is taken from the drawable's intrinsic height. For a drawable 1 px
        // tall, each row gets a 1 px divider.
        findViewById<RecyclerView>(R.id.taxi_options_options_list).apply {
            addItemDecoration(DividerDecoration().apply {
                divider = this@CustomerTaxiOptionsActivity.getDrawable(R.drawable.options_list_divider)
                dividerHeight = divider!!.intrinsicHeight
            })
        }
    }
}
