package places

/**
 * What a saved place is: a recent place or one of the place types. [typeName] is the "type" that
 * the saved places list stores.
 */
abstract class PlaceCategory {
    abstract val typeName: String
}
