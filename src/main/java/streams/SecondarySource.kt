package streams

/**
 * A source a callback may offer besides its main one (an auxiliary or fallback stream); null
 * where it has none.
 */
interface SecondarySource
