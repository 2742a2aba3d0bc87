// Stand-in for Compose's snapshot mutable state under the name app.runtime.ObservableState: a value
// that can be read and set, as the text field keeps its value.
package app.runtime

import app.compose.MutableValue

interface ObservableState : MutableValue
