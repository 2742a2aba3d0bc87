package app.stops;

/**
 * Code relies on the constants' ordinals: it breaks if they are reordered, so new ones go at the end.
 */
public enum StopType {
    STOP,
    DROPOFF,
    SET_DESTINATION,
    INPUT_CURRENT_PASSWORD,
    INPUT_MERGE_PASSWORD,
    CALL_WARNING_ACCEPTED,
    EXIT,
    AGREE_TO_MERGE;
}
