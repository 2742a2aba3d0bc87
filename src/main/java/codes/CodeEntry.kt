package codes

/**
 * One entry of a code list: the code it stands for.
 */
class CodeEntry(@JvmField val code: String?)
