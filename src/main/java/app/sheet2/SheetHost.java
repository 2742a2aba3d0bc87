package app.sheet2;

/** A screen that hosts a bottom sheet: gives that sheet. */
public interface SheetHost {
    Object getSheet();
}
