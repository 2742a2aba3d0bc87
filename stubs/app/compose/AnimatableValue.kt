// Stand-in for Compose's State as a resolved font's holder (minified as app.compose.AnimatableValue):
// a value that readers take as it currently is.
package app.compose

open class AnimatableValue(@Volatile var value: Any?)
