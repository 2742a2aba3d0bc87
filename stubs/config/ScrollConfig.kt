// Stand-in for Compose's ScrollConfig: how a platform turns wheel and key events into scroll
// deltas; the default scales wheel deltas by 64 pixels.
package config

open class ScrollConfig(@JvmField val wheelScale: Float = 64f)
