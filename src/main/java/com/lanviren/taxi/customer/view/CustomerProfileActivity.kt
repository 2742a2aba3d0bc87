package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.sheet2.BaseActivity
import sn.com.senexpat.dakar.passager.R

/** A list of the side menu: the profile's menu (its profile row) or the rewards (its rewards row), with its title, subtitle and rows. */
class CustomerProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.list_screen)
    }
}
