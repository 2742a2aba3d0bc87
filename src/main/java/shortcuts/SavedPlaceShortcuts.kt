package shortcuts

/**
 * Publishes the user's saved places as launcher shortcuts: images gives the launcher icon,
 * labelFormatter each place's label, and publisher reaches the launcher.
 */
class SavedPlaceShortcuts(
    @JvmField val images: Any,
    @JvmField val publisher: Any,
    @JvmField val labelFormatter: Any,
)
