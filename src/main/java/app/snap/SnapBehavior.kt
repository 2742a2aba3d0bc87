package app.snap

/**
 * Where a scrolled list comes to rest: with the item nearest the centre centred.
 */
enum class SnapBehavior {
    NEAREST_CENTER,
}
