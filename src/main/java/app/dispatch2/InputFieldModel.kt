package app.dispatch2

/**
 * An input field's model: [events] emits what happens to the field (focus changes and the like).
 */
class InputFieldModel {
    @JvmField
    val events = y70.h_2<Any>()
}
