package inputs

/**
 * An edit field of a screen that holds a value of type [T].
 */
interface SimpleEditWidget<T>
