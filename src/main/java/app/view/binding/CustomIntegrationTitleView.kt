package app.view.binding

import app.form.PaymentAccountTitleView
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import sn.com.senexpat.dakar.passager.R

/**
 * The title of the partner's page, shown above its web view.
 */
internal class CustomIntegrationTitleView(activity: CustomIntegrationActivity) :
    PaymentAccountTitleView(activity, R.id.custom_integration_title)
