package com.lanviren.taxi.android.presentation.view

import app.sheet2.BaseActivity

/** The screen where a new user gives their name and email after signing in. */
open class UserInfoActivity : BaseActivity()
