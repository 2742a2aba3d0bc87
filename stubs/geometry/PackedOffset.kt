// Stand-in for Compose's Offset under the name the payment coroutine imports: the one class is
// PointOffset.
package geometry

typealias PackedOffset = PointOffset
