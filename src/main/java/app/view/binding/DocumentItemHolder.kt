/*
 * Base holder for document rows that looks up the expiration views every document row shares, with
 * a DocumentCardViewHolder built over them.
 */
package app.view.binding

import android.view.View
import app.dispatch2.DocumentItemView
import app.form.PaymentAccountTitleView
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R

abstract class DocumentItemHolder(itemView: View) : ListRowHolder(itemView), DocumentItemView {

    val expirationContainer = itemView.findViewById<View>(R.id.document_expiration_container)
    val expirationIcon = itemView.findViewById<View>(R.id.document_expiration_icon)
    /**
     * Receives this holder while the base constructor is still running, before any subclass fields
     * are assigned.
     */
    internal val expirationHolder = DocumentCardViewHolder(itemView, this)
    val expirationErrorText = PaymentAccountTitleView(itemView, R.id.document_expiration_error, 0)
    val expirationDateRequiredChip = PaymentAccountTitleView(itemView, R.id.document_expiration_date_required_chip, 0)
    val expiresSoonChip = PaymentAccountTitleView(itemView, R.id.document_expires_soon_chip, 0)
}
