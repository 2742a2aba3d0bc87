/*
 * Runs the onboarding screen as a SheetActivity. onCreate turns on edge-to-edge, installs the
 * onboarding layout, passes the background container to d_2.c with 13 and paints it with a radial
 * gradient from primary shade 1 to shade 2. Five LazyValue fields and one delegate get
 * OnboardingViewFactory with indices 0 to 5.
 */
package com.lanviren.taxi.customer.view

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import app.customer.ui2.OnboardingViewFactory
import app.ui.drawable.RadialGradientShaderFactory
import layouts.ScreenLayouts
import onboarding.OnboardingScreen
import sheets.SheetActivity
import sn.com.senexpat.dakar.passager.R
import app.theme.ThemeColors

class CustomerOnboardingActivity : SheetActivity(), OnboardingScreen, app.onboarding.OnboardingView {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    @JvmField val onboardingLazyOne = lazy.LazyValue<Any?>(OnboardingViewFactory(this, 0))
    @JvmField val onboardingLazyTwo = lazy.LazyValue<Any?>(OnboardingViewFactory(this, 1))
    @JvmField val onboardingLazyThree = lazy.LazyValue<Any?>(OnboardingViewFactory(this, 2))
    @JvmField val onboardingLazyFour = lazy.LazyValue<Any?>(OnboardingViewFactory(this, 3))
    @JvmField val onboardingLazyFive = lazy.LazyValue<Any?>(OnboardingViewFactory(this, 4))
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so this delegate must be read from one thread only;
     * the factory serves as its initializer function.
     */
    private val onboardingLazySix by lazy(LazyThreadSafetyMode.NONE, OnboardingViewFactory(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        edgeToEdge = true
        ScreenLayouts.setupScreenLayout(this, R.layout.onboarding)
        // The !! fails with NullPointerException at once if the layout has no view with the
        // onboarding_background id.
        val backgroundContainer = findViewById<View>(R.id.onboarding_background)!!
        d_2.c(backgroundContainer, 13)

        val colors = ThemeColors.from(this)
        // PaintDrawable with a RectShape fills the whole view, and the drawable asks the shader
        // factory for a new gradient whenever its bounds change, so the gradient follows the
        // view's size.
        val radialGradient: ShapeDrawable = PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = RadialGradientShaderFactory(
                0,
                intArrayOf(colors.primaryPalette.shade(1), colors.primaryPalette.shade(2))
            )
        }
        backgroundContainer.background = radialGradient
    }
}
