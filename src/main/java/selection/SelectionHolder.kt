package selection

import app.model.EntityId

/** Holds which entity is selected; null when none is. */
class SelectionHolder {
    @JvmField
    var selectedEntity: EntityId? = null
}
