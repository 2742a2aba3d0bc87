package binding

/**
 * One item of a bound list; a type only.
 */
interface LabelledItem
