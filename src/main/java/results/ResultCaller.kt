package results

/**
 * A host that activity results can be registered on.
 */
interface ResultCaller
