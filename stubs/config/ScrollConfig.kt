// Stand-in for Compose's ScrollConfig: how a platform turns wheel and key events into scroll
// deltas, as the fling controller holds it.
package config

open class ScrollConfig
