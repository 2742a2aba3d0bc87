package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.sheet2.BaseActivity
import sn.com.senexpat.dakar.passager.R

/** About the app (the side menu's about row): its toolbar and description. */
class CustomerAboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.about)
    }
}
