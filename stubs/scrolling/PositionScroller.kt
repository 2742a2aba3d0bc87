// Stand-in for the smooth scroller that scrolls a list to a target position: the snapping
// scroller under the name its other callers use.
package scrolling

typealias PositionScroller = SnapScroller
