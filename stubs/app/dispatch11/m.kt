// Stand-in for Compose's LazyListMeasureResult (minified as app.dispatch11.m): j the content type
// that prefetch handles carry; c composes (measures ahead) the item at a position.
package app.dispatch11

class m(@JvmField val j: Any?, @JvmField val c: (Int) -> Unit)
