package screenevents;

/** What the place picker reports, in the order its presenter switches on them. */
public enum PlacePickerAction {
    CANCEL,
    CONFIRM,
    PLACE_SELECTED
}
