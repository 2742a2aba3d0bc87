/*
 * Binds one list row, choosing by the binder's type. Type 0 rows take a WalletStoreRow into a
 * WalletItemViewHolder, and any other type takes a CardInfo into an ActionItemViewHolder. On the
 * wallet path a StoreEntry sets both labels, a background, the top-up button and its click action,
 * while any other row clears the labels and wires the top-up button to a different action. Both
 * wallet paths hide the transfer, share and status views, so a recycled holder never keeps them
 * visible from an earlier bind.
 */
package ui.card

import adapter.Holder
import app.api.CardInfo
import adapter.ItemRowBinder
import android.graphics.drawable.GradientDrawable
import app.dispatch9.MultiTaskRunnable
import drawables.cachedCornerRadius
import drawables.createCardBackground
import app.flow2.DispatchRunnable
import app.customer.ui2.ActionItemViewHolder
import app.customer.ui2.WalletItemViewHolder
import app.payment7.ChatMessageUtils
import app.referral.ReferralFlow
import sn.com.senexpat.dakar.passager.R
import app.theme.ThemeColors

/**
 * fragment supplies the theme, the icon loader and the target of the click actions; type is fixed
 * for each binder and picks the branch in bind.
 */
class CardItemBinder(
    @JvmField val fragment: ReferralFlow,
    @JvmField val type: Int
) : ItemRowBinder {
    /**
     * data and holder must match the type: a wrong data class or holder class for the chosen
     * branch throws ClassCastException at the casts.
     */
    override fun bind(data: Any, holder: Holder) {
        when (type) {
            0 -> {
                // A StoreEntry fills the row. Any other WalletStoreRow shows an empty row with only
                // the top-up button.
                val item = data as WalletStoreRow
                if (item is StoreEntry) {
                    val context = holder as PaymentFlowFunction
                    val vh = context as WalletItemViewHolder
                    val cardView = vh.merchantLabel
                    cardView.setTitle(item.title)
                    val limitText = vh.balanceLabel
                    limitText.setTitle(item.subtitle)
                    
                    // Rounded entries get a new rectangle (shape 0) filled with the theme's
                    // negative color and rounded on every corner; the others use
                    // createCardBackground.
                    val drawable = if (item.rounded) {
                        val ctx1 = vh.itemView.getContext()
                        val drawable = GradientDrawable()
                        drawable.setShape(0)
                        drawable.setColor(ThemeColors.get(ctx1).negative.value)
                        // setCornerRadii takes an x and a y radius for each of the four corners,
                        // so eight equal values round every corner alike; with a 12px dimension
                        // all eight entries are 12f.
                        val radius = FloatArray(8)
                        var i = 0
                        while (i < 8) {
                            // The dimension is read from resources only while the shared
                            // cachedCornerRadius is null; later iterations and later binds reuse
                            // the stored value.
                            var cachedRadius = cachedCornerRadius
                            if (cachedRadius == null) {
                                cachedRadius = ctx1.getResources().getDimension(R.dimen.card_corner_radius)
                                cachedCornerRadius = cachedRadius
                            }
                            radius[i] = cachedRadius.toFloat()
                            i++
                        }
                        drawable.setCornerRadii(radius)
                        drawable
                    } else {
                        val ctx2 = vh.itemView.getContext()
                        createCardBackground(ctx2)
                    }
                    vh.itemView.setBackground(drawable)
                    
                    val button = vh.topUpButton
                    button.setVisible(item.isVisible)
                    vh.topUpButton.setStyle(fragment.theme().actionStyle())
                    // The action is given the fragment and this entry, so a click acts on the row
                    // bound here.
                    vh.topUpButton.setOnClick(MultiTaskRunnable(14, fragment, item))
                    
                    val transfer = vh.transferButton
                    transfer.setVisible(false)
                    val share = vh.shareButton
                    share.setVisible(false)
                    
                    val icon = vh.statusIcon
                    icon.setVisible(false)
                    val status = vh.statusLabel
                    status.setVisible(false)
                    return
                }
                
                // Non-StoreEntry rows use the same holder type, so both labels are set to null to
                // drop text left from an earlier bind.
                val vh = holder as PaymentFlowFunction
                val wvh = vh as WalletItemViewHolder
                val card = wvh.merchantLabel
                card.setTitle(null)
                val spent = wvh.balanceLabel
                spent.setTitle(null)
                
                val btn = wvh.topUpButton
                btn.setVisible(true)
                btn.setStyle(fragment.theme().actionStyle())
                // Unlike the StoreEntry path, visibility is forced on and the action gets no row
                // data.
                btn.setOnClick(DispatchRunnable(fragment, 8))
                
                val btn2 = wvh.transferButton
                btn2.setVisible(false)
                val btn3 = wvh.shareButton
                btn3.setVisible(false)
                val icon2 = wvh.statusIcon
                icon2.setVisible(false)
                val status2 = wvh.statusLabel
                status2.setVisible(false)
                return
            }
            
            else -> {
                val card = data as CardInfo
                val vc = holder as FlowHolder
                val ahvh = vc as ActionItemViewHolder
                
                val iconHolder = ahvh.iconHolder
                // The card's title is passed with the icon holder and the fragment's icon loader
                // to publishNamed.
                ChatMessageUtils.publishNamed(fragment.iconLoader, card.title, iconHolder)
                
                val mainTextView = ahvh.mainTextView
                mainTextView.setTitle(card.subtitle)
                val secTextView = ahvh.secondaryTextView
                secTextView.setTitle(card.caption)
            }
        }
    }
}
