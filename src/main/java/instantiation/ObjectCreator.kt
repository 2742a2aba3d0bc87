package instantiation

/** Makes a new instance of the type it was built for. */
interface ObjectCreator {
    fun create(): Any?
}
