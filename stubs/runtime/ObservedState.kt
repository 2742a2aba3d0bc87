// Stand-in for Compose runtime's State: a value that readers observe.
package runtime

interface ObservedState {
    val value: Any?
}
