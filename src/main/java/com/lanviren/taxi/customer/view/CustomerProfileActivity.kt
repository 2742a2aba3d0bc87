package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.sheet2.BaseActivity
import sn.com.senexpat.dakar.passager.R

/** The profile's menu (the side menu's profile row): its title, subtitle and rows. */
class CustomerProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.list_screen)
    }
}
