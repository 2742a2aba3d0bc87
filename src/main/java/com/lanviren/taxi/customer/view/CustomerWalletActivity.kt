/*
 * Sets up the wallet screen. Three private lazies built by one provider are exposed again under
 * the public field names. onCreate sets the wallet layout and gives the wallet list a
 * SnapScrollListener2.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import layouts.setActivityLayoutSimple
import app.view.binding.LazyViewsBase
import sn.com.senexpat.dakar.passager.R
import app.customer.ui2.SnapScrollListener2
import app.customer.ui2.WalletProvider
import wallet.WalletCardHost

class CustomerWalletActivity : LazyViewsBase(), WalletCardHost {

    /**
     * LazyThreadSafetyMode.NONE uses no lock, so these must be read from one thread only.
     */
    private val walletProvider0 = lazy(LazyThreadSafetyMode.NONE, WalletProvider(this, 0))
    private val walletProvider1 = lazy(LazyThreadSafetyMode.NONE, WalletProvider(this, 1))
    private val walletProvider2 = lazy(LazyThreadSafetyMode.NONE, WalletProvider(this, 2))

    /** The wallet's views under the names the field readers use: its title, the wallets and the actions lists. */
    @JvmField
    val titleView = lazy.LazyValue<Any?>({ walletProvider0.value })
    /**
     * Each public field reads its private lazy, so both names share one view, built once, for
     * index 0, 1 or 2.
     */
    @JvmField
    val cardsSwipeList = lazy.LazyValue<Any?>({ walletProvider1.value })
    @JvmField
    val methodsSwipeList = lazy.LazyValue<Any?>({ walletProvider2.value })

    /** A row of the wallet list for its kind: a wallet. */
    fun createWalletViewHolder(parent: android.view.ViewGroup, type: app.customer.ui2.WalletItemType): RecyclerView.ViewHolder =
        app.customer.ui2.WalletItemViewHolder(android.view.LayoutInflater.from(parent.context).inflate(R.layout.wallet_item, parent, false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.wallet)
        // The list lookup needs the layout set just above. Each onCreate passes in a new
        // SnapScrollListener2.
        this.findViewById<RecyclerView>(R.id.wallet_wallet_list).j(SnapScrollListener2())
    }
}
