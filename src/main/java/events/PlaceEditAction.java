package events;

/** What the user did with the point picked on the map: discard it, move it, or save it. */
public enum PlaceEditAction {
    DISCARD,
    MOVE,
    SAVE,
}
