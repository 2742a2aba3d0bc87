// Stand-in for Compose's MutableState: a value that can be read and set; readers see each new value.
package app.compose

interface MutableValue {
    var value: Any?
}
