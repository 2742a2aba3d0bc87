// Stand-in for Compose's nested scroll target of a fling: the scrolling logic it scrolls through.
package gestures

class ScrollTarget(@JvmField val logic: ScrollLogic)
