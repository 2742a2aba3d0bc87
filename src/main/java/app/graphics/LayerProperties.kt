/*
 * Holds the mutable property values of a graphics layer and records which of them changed. Each
 * setter compares the new value with the stored one. Only on a real change does it store the value
 * and OR one bit into changedFlags, so a reader can tell what to reapply. Font scale and density
 * come from baseDensity.
 */
package app.graphics

import units.DensityScope
import app.layout.LayoutDirection

class LayerProperties : DensityScope {
    @JvmField
    var colorFilter: LayerColorFilter? = null

    @JvmField
    var clip: Boolean = false

    @JvmField
    var shadowOrigin: Long = 0

    @JvmField
    var changedFlags = 0

    @JvmField
    var scaleX = 0f
    @JvmField
    var scaleY = 0f
    @JvmField
    var alpha = 0f
    @JvmField
    var shadowElevation = 0f

    @JvmField
    var ambientShadowColor: Long = 0
    @JvmField
    var spotShadowColor: Long = 0

    @JvmField
    var baseDensity: DensityScope? = null
    @JvmField
    var layoutDirection: LayoutDirection? = null

    @JvmField
    var cameraDistance: Float = 0f
    @JvmField
    var blendMode: Int = 0

    @JvmField
    var transformOrigin: Long = 0

    @JvmField
    var shape: Outline? = null

    /** The outline resolved from the shape after a layer block has run. */
    @JvmField
    var outline: Outline? = null

    /** The layer's packed size. */
    @JvmField
    var size: Long = 0

    /** What the density values are delegated to. */
    val delegate: DensityScope?
        get() = baseDensity

    override fun fontScale(): Float {
        // Throws NullPointerException if baseDensity was never set, and density() behaves the same
        // way.
        return baseDensity!!.fontScale()
    }

    override fun density(): Float {
        return baseDensity!!.density()
    }

    fun setAlpha(alpha: Float) {
        // The float check uses ==, so 0.0f and -0.0f count as equal, while a stored NaN makes
        // every call count as a change.
        if (this.alpha == alpha) {
            return
        } else {
            changedFlags = changedFlags or 0x4
            this.alpha = alpha
        }
    }

    fun setAmbientShadowColor(ambientShadowColor: Long) {
        if (!PackedColor.areEqual(this.ambientShadowColor, ambientShadowColor)) {
            changedFlags = changedFlags or 0x40
            this.ambientShadowColor = ambientShadowColor
        }
    }

    fun setClip(clip: Boolean) {
        if (this.clip != clip) {
            changedFlags = changedFlags or 0x4000
            this.clip = clip
        }
    }

    fun setScaleX(scaleX: Float) {
        if (this.scaleX == scaleX) {
            return
        } else {
            changedFlags = changedFlags or 0x1
            this.scaleX = scaleX
        }
    }

    fun setScaleY(scaleY: Float) {
        if (this.scaleY == scaleY) {
            return
        } else {
            changedFlags = changedFlags or 0x2
            this.scaleY = scaleY
        }
    }

    fun setShadowElevation(shadowElevation: Float) {
        if (this.shadowElevation == shadowElevation) {
            return
        } else {
            changedFlags = changedFlags or 0x20
            this.shadowElevation = shadowElevation
        }
    }

    fun setColorFilter(colorFilter: LayerColorFilter?) {
        // != calls equals, so an equal but distinct filter object sets no bit.
        if (this.colorFilter != colorFilter) {
            changedFlags = changedFlags or 0x2000
            this.colorFilter = colorFilter
        }
    }

    fun setSpotShadowColor(spotShadowColor: Long) {
        if (!PackedColor.areEqual(this.spotShadowColor, spotShadowColor)) {
            changedFlags = changedFlags or 0x80
            this.spotShadowColor = spotShadowColor
        }
    }

    fun setTransformOrigin(transformOrigin: Long) {
        if (this.transformOrigin == transformOrigin) {
            return
        } else {
            changedFlags = changedFlags or 0x1000
            this.transformOrigin = transformOrigin
        }
    }
}
