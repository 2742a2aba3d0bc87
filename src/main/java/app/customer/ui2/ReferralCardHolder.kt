/*
 * Binds one referral card row. At construction it finds the company name, invites left, expiry,
 * message, share message and share button by id, and it wraps each of them in a holder. The share
 * details are built only on first access, and the share button gets a rounded background. The
 * holder implements ReferralScreenEvents and hands itself to its ShareTracker as that target.
 */
package app.customer.ui2

import android.view.View
import android.widget.ImageView
import app.ui.drawable.RoundedBackgroundFactory
import com.lanviren.taxi.design.customviews.IconTextButton
import app.view.binding.IconTextButtonView
import app.recycler.ListRowHolder
import kotlin.LazyThreadSafetyMode
import app.referral.ReferralScreenEvents
import ui.indicator.ShareTracker
import sn.com.senexpat.dakar.passager.R
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView

class ReferralCardHolder(itemView: View) : ListRowHolder(itemView), ReferralScreenEvents {
    val companyNameHolder: PaymentAccountTitleView
    val invitesLeftHolder: PaymentAccountTitleView
    val expiresHolder: PaymentAccountTitleView
    val messageHolder: PaymentAccountTitleView
    val shareMessageHolder: ReferralTextHolder
    val shareDetails: Lazy<Any?>
    val shareTracker: ShareTracker
    val shareIcon: ImageViewWidget
    val shareButton: IconTextButtonView

    init {
        companyNameHolder = PaymentAccountTitleView(itemView, R.id.referral_company_name, 0)
        invitesLeftHolder = PaymentAccountTitleView(itemView, R.id.referral_invites_left, 0)
        expiresHolder = PaymentAccountTitleView(itemView, R.id.referral_expires, 0)
        messageHolder = PaymentAccountTitleView(itemView, R.id.referral_message, 0)
        // Variant 0 reads the referral share message text, and showing or hiding it toggles only
        // the message's container.
        shareMessageHolder = ReferralTextHolder(itemView, 0)
        // The lazy value is created on first read without locking, so it must be read from a
        // single thread.
        shareDetails = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 0))

        // The holder passes itself here while shareIcon and shareButton are still unassigned, so
        // those fields are unset while ShareTracker's constructor runs.
        shareTracker = ShareTracker(itemView, this)
        // The icon is searched for inside the share button rather than in the whole card, so it is
        // the image belonging to that button.
        val image: View = itemView.findViewById<View>(R.id.referral_share_button).findViewById(
            R.id.icon_text_button_image
        )
        this.shareIcon = ImageViewWidget(image as ImageView)
        // This wraps the same referral_share_button view that holds the icon above. The cast below
        // requires that view to be an IconTextButton.
        shareButton = IconTextButtonView(itemView, R.id.referral_share_button, 1)

        (shareButton.view as IconTextButton).background =
            RoundedBackgroundFactory.createBackground(this.shareButton.view.context, null)
    }
}
