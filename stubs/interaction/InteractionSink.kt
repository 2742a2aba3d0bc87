// Stand-in for Compose's MutableInteractionSource: where a component's interactions (press, focus)
// are emitted.
package interaction

class InteractionSink
