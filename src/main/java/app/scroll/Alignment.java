package app.scroll;

/**
 * Where a list scroll puts the target item: at the start, the centre or the end of the list.
 */
public enum Alignment {
    START,
    CENTER,
    END
}
