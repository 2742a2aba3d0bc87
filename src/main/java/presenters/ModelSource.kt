package presenters

import booking.ScreenModel

/**
 * Where a list item's presenter reads its data: the screen's model.
 */
class ModelSource(@JvmField val model: ScreenModel)
