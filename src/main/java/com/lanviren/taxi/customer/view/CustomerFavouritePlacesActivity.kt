/*
 * Runs the favourite-places screen on LazyViewsBase, also as a MapOverlay. Three LazyValue fields
 * get FavouritePlacesFactory with indices 0 to 2. onCreate installs the favourite_places layout,
 * then hands setEmptyPlaceholder the favourite_places_empty_placeholder id, with no isFinishing
 * check before either.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.customer.ui2.FavouritePlacesFactory
import app.map.items.MapOverlay
import layouts.setEmptyPlaceholder
import screens.setScreenLayout
import sn.com.senexpat.dakar.passager.R

class CustomerFavouritePlacesActivity : LazyViewsBase(), MapOverlay {

    @JvmField val favouritePlacesLazyOne = lazy.LazyValue<Any?>(FavouritePlacesFactory(this, 0))
    @JvmField val favouritePlacesLazyTwo = lazy.LazyValue<Any?>(FavouritePlacesFactory(this, 1))
    @JvmField val favouritePlacesLazyThree = lazy.LazyValue<Any?>(FavouritePlacesFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenLayout(R.layout.favourite_places)
        setEmptyPlaceholder(R.id.favourite_places_empty_placeholder)
    }
}
