// Stand-in for the scope a Compose gesture's callbacks run in (the drag or fling that reports a
// velocity).
package gestures

interface GestureScope
