/*
 * Runs the preorder_created screen as a SheetActivity that is also a ConnectivityListener.
 * onCreate installs the layout and draws the pickup and drop-off icons at size_M, with the PICKUP
 * and DESTINATION kinds. Ten private fields pass PreorderCreatedViewFactory to b4_2.y with indices
 * 0 to 9, in field order.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.internal.measurement.b4_2
import app.customer.ui2.PreorderCreatedViewFactory
import drawables.PlaceIconKind
import icons.IconDrawables
import layouts.ScreenLayouts
import app.broadcast.ConnectivityListener
import sheets.SheetActivity
import sn.com.senexpat.dakar.passager.R

class CustomerPreorderCreatedActivity : SheetActivity(), ConnectivityListener {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    private val preorderLazyOne = b4_2.y(PreorderCreatedViewFactory(this, 0))
    private val preorderLazyTwo = b4_2.y(PreorderCreatedViewFactory(this, 1))
    private val preorderLazyThree = b4_2.y(PreorderCreatedViewFactory(this, 2))

    private val preorderLazyFour = b4_2.y(PreorderCreatedViewFactory(this, 3))
    private val preorderLazyFive = b4_2.y(PreorderCreatedViewFactory(this, 4))

    private val preorderLazySix = b4_2.y(PreorderCreatedViewFactory(this, 5))
    private val preorderLazySeven = b4_2.y(PreorderCreatedViewFactory(this, 6))
    private val preorderLazyEight = b4_2.y(PreorderCreatedViewFactory(this, 7))
    private val preorderLazyNine = b4_2.y(PreorderCreatedViewFactory(this, 8))
    private val preorderLazyTen = b4_2.y(PreorderCreatedViewFactory(this, 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No isFinishing check comes first, so the layout is installed even when the base onCreate
        // has begun finishing.
        ScreenLayouts.setupScreenLayout(this, R.layout.preorder_created)
        findViewById<AppCompatImageView>(R.id.preorder_created_pickup_icon)
            .setImageDrawable(IconDrawables.iconDrawable(PlaceIconKind.PICKUP, this, R.dimen.size_M))
        // The drop-off row takes the DESTINATION kind, the same icon the order summary uses for
        // its destination rows.
        findViewById<AppCompatImageView>(R.id.preorder_created_dropoff_icon)
            .setImageDrawable(IconDrawables.iconDrawable(PlaceIconKind.DESTINATION, this, R.dimen.size_M))
    }
}
